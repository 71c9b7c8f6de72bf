/*
 * Shows a popup at the bottom of the screen with a two-column grid of four fixed voice choices,
 * each an AnchorEntity with a string id and a display name. The caller's key is passed to the
 * adapter; tapping an entry dismisses the popup and passes the tapped entity to the listener. A
 * new binding, list, adapter and popup are built on each call, so nothing is kept between calls.
 */
package com.fenletia.five.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenletia.five.R;
import com.fenletia.five.databinding.PopAudioAnchorBinding;
import com.fenletia.five.entitys.AnchorEntity;
import com.fenletia.five.ui.adapter.AnchorAdapter;
import com.viterbi.common.widget.pop.PopupWindowBase;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowManager {
    private final Context context;

    public PopupWindowManager(Context context) {
        this.context = context;
    }

    /**
     * 选择发音人，当前的发音人标出；点击后把AnchorEntity交给listener
     */
    public void shoAudioAnchor(View anchor, String key, PopupWindowBase.OnClickListener listener) {
        PopAudioAnchorBinding binding = PopAudioAnchorBinding.inflate(LayoutInflater.from(context));
        List<AnchorEntity> list = new ArrayList<>();
        list.add(new AnchorEntity("0", "度小美"));
        list.add(new AnchorEntity("1", "度小宇"));
        // The ids skip "2", so from this entry on an id no longer equals its position in the list.
        list.add(new AnchorEntity("3", "度逍遥"));
        list.add(new AnchorEntity("4", "度丫丫"));
        AnchorAdapter adapter = new AnchorAdapter(context, list, R.layout.item_recorder_parameter);
        adapter.setKey(key);
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recycler.setAdapter(adapter);

        // The focusable flag (true) lets the popup take input and close on back; with a background
        // set and outside touches enabled, a tap outside also closes it.
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        adapter.setOnItemClickLitener((view, position, item) -> {
            popupWindow.dismiss();
            if (listener != null) {
                // The entity is looked up by position in the same list the adapter was given.
                listener.onClick(list.get(position));
            }
        });
        // Gravity.BOTTOM with zero offsets places it at the bottom of the window holding anchor;
        // anchor supplies only that window, not a position.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
