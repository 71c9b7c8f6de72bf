// Stand-in for com.viterbi.common.widget.pop.SingleSelectedPop (the maker's common library, not served
// here): a list at the bottom of the screen to pick one entry from.
package com.viterbi.common.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletia.five.R;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

public class SingleSelectedPop extends PopupWindowBase {

    public SingleSelectedPop(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_single_selected, null));
    }

    /**
     * The chosen entry (compared by key) is drawn in blue; a tap closes the list and hands the entry
     * to onClick.
     */
    public void showPop(View anchor, List<SingleSelectedEntity> list, SingleSelectedEntity chosen, BaseAdapterOnClick onClick) {
        LinearLayout container = getContentView().findViewById(R.id.ll_single_selected);
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < list.size(); i++) {
            SingleSelectedEntity entity = list.get(i);
            TextView item = (TextView) inflater.inflate(R.layout.item_single_selected, container, false);
            item.setText(entity.getName());
            if (chosen != null && chosen.getKey().equals(entity.getKey())) {
                item.setTextColor(Color.parseColor("#007AFF"));
            }
            int position = i;
            item.setOnClickListener(v -> {
                dismiss();
                onClick.baseOnClick(v, position, entity);
            });
            container.addView(item);
        }
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
