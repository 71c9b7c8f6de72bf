// Stand-in for com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity (the maker's common library,
// not served here): the privacy policy or the user agreement ("type"), filled with the extras
// replayCompanyName and replayAppName.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletia.five.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    private static final String PRIVACY_TEXT = "隐私政策\n\n"
            + "%1$s（以下简称“我们”）深知个人信息对您的重要性。本政策说明“%2$s”如何收集、使用和保护您的信息。\n\n"
            + "一、我们收集的信息\n"
            + "1. 录音与音频文件：您录制或导入的音频只保存在您的设备上，我们不会上传。\n"
            + "2. 权限：录音权限用于录音，存储权限用于读取和保存音频文件。您可以在系统设置中随时关闭。\n\n"
            + "二、信息的使用\n"
            + "我们只在为您提供录音、音频处理、文字与语音转换等功能时使用上述信息。文字转语音和语音转文字需要把相应的文字或音频发送给语音服务处理。\n\n"
            + "三、信息的共享\n"
            + "除法律法规要求外，我们不会向任何第三方出售或提供您的个人信息。\n\n"
            + "四、您的权利\n"
            + "您可以随时删除应用内保存的音频，也可以卸载应用以清除全部数据。\n\n"
            + "五、联系我们\n"
            + "如对本政策有任何疑问，可通过应用内“意见反馈”与%1$s联系。";

    private static final String AGREEMENT_TEXT = "用户协议\n\n"
            + "欢迎使用“%2$s”。本协议是您与%1$s之间关于使用本应用的约定，请您仔细阅读。\n\n"
            + "一、服务内容\n"
            + "本应用为您提供录音、音频剪辑、格式转换、文字与语音转换等功能。\n\n"
            + "二、使用规范\n"
            + "您应合法使用本应用，不得利用本应用侵犯他人的隐私或其他合法权益。录音前请确认已取得相关方的同意。\n\n"
            + "三、知识产权\n"
            + "本应用的软件及界面等内容的权利归%1$s所有；您录制和制作的音频归您所有。\n\n"
            + "四、免责声明\n"
            + "因设备故障、存储空间不足等原因造成的数据丢失，请您自行做好备份。\n\n"
            + "五、协议的变更\n"
            + "我们可能适时修改本协议，修改后的协议将在应用内公布。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy_or_agreement);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        PRIVACY type = PRIVACY.valueOf(getIntent().getStringExtra("type"));
        String companyName = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        boolean isPrivacy = type == PRIVACY.privacy;
        ((TextView) findViewById(R.id.tv_title)).setText(isPrivacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.tv_privacy_content)).setText(
                String.format(isPrivacy ? PRIVACY_TEXT : AGREEMENT_TEXT, companyName, appName));
    }
}
