// Stand-in for com.viterbi.common.baseUi.FeedbackActivity (the maker's common library, not served
// here): what is submitted is kept in a file on the device.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletia.five.R;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_feedback_submit).setOnClickListener(v -> {
            String text = etFeedback.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            String line = VTBStringBaseUtils.formatDateTime(System.currentTimeMillis()) + " " + text + "\n";
            try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), "feedback.txt"), true)) {
                out.write(line.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                ToastUtils.showShort("提交失败");
                return;
            }
            ToastUtils.showShort("提交成功，感谢您的反馈");
            finish();
        });
    }
}
