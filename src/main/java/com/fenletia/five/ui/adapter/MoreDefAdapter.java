/*
 * Shows menu entries, each a title from listName and an image resource from the parallel ivList at
 * the same index.
 */
package com.fenletia.five.ui.adapter;

import android.content.Context;

import com.fenletia.five.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MoreDefAdapter extends BaseRecylerAdapter<String> {

    private List<Integer> ivList;
    private List<String> listName;

    public MoreDefAdapter(Context context, int layoutId, List<Integer> ivList, List<String> listName) {
        // listName is also the base data, so it sets the row count; ivList needs at least as many
        // entries, or binding throws IndexOutOfBoundsException.
        super(context, listName, layoutId);
        this.ivList = ivList;
        this.listName = listName;
    }


    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, final int position) {
        myRecylerViewHolder.setText(R.id.tv_item_more_show_title, listName.get(position));
        myRecylerViewHolder.setImageResource(R.id.iv_item_more_show, ivList.get(position));
    }

}
