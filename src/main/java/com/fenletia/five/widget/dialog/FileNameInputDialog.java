/*
 * A title-less dialog with a transparent window that asks for a file name. Builder collects the
 * starting name, with a given extension removed, and the confirm listener; create builds the
 * dialog, and show puts the stored name into the edit box with the cursor at its end. Confirming
 * trims the text and refuses an empty result with a toast; otherwise it dismisses the dialog and
 * hands the name to the listener.
 */
package com.fenletia.five.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.fenletia.five.databinding.DialogFilenameInputBinding;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;

/**
 * 输入文件名的弹窗，由Builder创建；确定时把输入的名称交给okListener
 */
public class FileNameInputDialog extends Dialog {
    private final Builder builder;
    private final DialogFilenameInputBinding binding;

    private FileNameInputDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // requestWindowFeature must come before setContentView, or Android throws when the feature
        // is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFilenameInputBinding.inflate(LayoutInflater.from(builder.context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.tvNo.setOnClickListener(v -> dismiss());
        binding.tvYes.setOnClickListener(v -> {
            String name = binding.etFilename.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入文件名");
                return;
            }
            // The dialog is dismissed before the listener runs, so the listener may open another
            // dialog or screen; position 0 is fixed and the name travels in the third argument.
            dismiss();
            if (builder.okListener != null) {
                builder.okListener.baseOnClick(v, 0, name);
            }
        });
    }

    @Override
    public void show() {
        // This runs on every show, so showing the same dialog again discards earlier edits and
        // restores the builder's name.
        binding.etFilename.setText(builder.name);
        binding.etFilename.setSelection(binding.etFilename.getText().length());
        super.show();
    }

    public static class Builder {
        private final Context context;
        private String name = "";
        private BaseAdapterOnClick okListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 显示去掉扩展名后的名称
         */
        public Builder setName(String name, String extension) {
            if (name == null) {
                name = "";
            }
            // e.g. name "rec.mp3" with extension "mp3" becomes "rec", while "rec.wav" stays as it
            // is.
            String suffix = "." + extension;
            if (name.endsWith(suffix)) {
                name = name.substring(0, name.length() - suffix.length());
            }
            this.name = name;
            return this;
        }

        public Builder setOkListener(BaseAdapterOnClick okListener) {
            this.okListener = okListener;
            return this;
        }

        public FileNameInputDialog create() {
            return new FileNameInputDialog(this);
        }
    }
}
