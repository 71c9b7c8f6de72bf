// Stand-in for com.viterbi.common.widget.dialog.PermissionsDialog (the maker's common library, not
// served here): the consent dialog with agree, decline and the links to the privacy policy and the
// user agreement.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.fenletia.five.R;

public class PermissionsDialog extends Dialog {

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permissions);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.tv_privacy_link).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_agreement_link).setOnClickListener(v -> callback.onXieyi());
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
