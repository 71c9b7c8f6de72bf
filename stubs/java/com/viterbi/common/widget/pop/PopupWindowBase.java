// Stand-in for com.viterbi.common.widget.pop.PopupWindowBase (the maker's common library, not served here).
package com.viterbi.common.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

public class PopupWindowBase extends PopupWindow {
    protected Context mContext;

    public PopupWindowBase(Context context) {
        super(context);
        this.mContext = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnClickListener {
        void onClick(Object model);
    }
}
