/*
 * Shows audio fragments as a time and a text line each, and hands a tap on the delete icon, with
 * its position and entity, to the BaseAdapterOnClick given at construction.
 */
package com.fenletia.five.ui.adapter;

import android.content.Context;
import android.view.View;

import com.fenletia.five.R;
import com.fenletia.five.entitys.AudioFragmentEntity;
import com.fenletia.five.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class AudioFragmentAdapter extends BaseRecylerAdapter<AudioFragmentEntity> {


    private BaseAdapterOnClick onClick;

    public AudioFragmentAdapter(Context context, List<AudioFragmentEntity> datas, int layoutid,BaseAdapterOnClick onClick) {
        super(context, datas, layoutid);
        this.onClick=onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        String time = mDatas.get(position).getTime();
        // The time is stored as text and must hold a decimal int, or Integer.parseInt throws
        // NumberFormatException during binding.
        String show = VTBStringUtils.millisecondsConvertToHMS(Integer.parseInt(time));
        holder.setText(R.id.tv_time, show);
        holder.setText(R.id.tv_str, mDatas.get(position).getStr());

        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the delete icon does nothing.
                if(onClick!=null){
                    onClick.baseOnClick(v,position,mDatas.get(position));
                }
            }
        });

    }


}
