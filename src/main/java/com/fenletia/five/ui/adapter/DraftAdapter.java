/*
 * Binds record entries as draft rows and forwards two icon taps to a DraftClick set later with
 * setDraftClick; with no listener set, taps do nothing.
 */
package com.fenletia.five.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenletia.five.R;
import com.fenletia.five.entitys.RecordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DraftAdapter extends BaseRecylerAdapter<RecordEntity> {


    private DraftAdapter.DraftClick draftClick;



    public DraftAdapter(Context context, int layoutId, List<RecordEntity> datas) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, final int position) {
        myRecylerViewHolder.setText(R.id.tv_item_draft_name, mDatas.get(position).getText());
        myRecylerViewHolder.setText(R.id.tv_item_draft_time, "歌手:" + mDatas.get(position).getName());
        // The type is the path text after the last dot: "/music/a.mp3" gives "mp3"; a path without
        // a dot gives lastIndexOf -1, so substring(0) shows the whole path.
        myRecylerViewHolder.setText(R.id.tv_item_draft_class, "类型:" + mDatas.get(position).getPath().substring(mDatas.get(position).getPath().lastIndexOf(".") + 1));
        // createTime is shown as a size in MB: 5 gives "5MB", while 0 or a negative value gives
        // "<1MB".
        myRecylerViewHolder.setText(R.id.tv_item_draft_capacity, "大小:" + (mDatas.get(position).getCreateTime() > 0 ? mDatas.get(position).getCreateTime() : "<1") + "MB");
        ImageView start = myRecylerViewHolder.getHolderView().findViewById(R.id.iv_item_draft_start);
        start.setOnClickListener(view -> {
            if (draftClick != null) {
                draftClick.imageStart(position);
            }
        });
        ImageView all = myRecylerViewHolder.getHolderView().findViewById(R.id.iv_item_draft_all);
        all.setOnClickListener(view -> {
            if (draftClick != null) {
                // Unlike imageStart, menuOpen also receives the row view itself.
                draftClick.menuOpen(myRecylerViewHolder.itemView, position);
            }
        });

    }

    public void setDraftClick(DraftAdapter.DraftClick draftClick) {
        this.draftClick = draftClick;
    }

    public interface DraftClick {
        void imageStart(int i);

        void menuOpen(View v, int i);
    }


}
