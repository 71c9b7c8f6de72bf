/*
 * Lists downloadable music items by chapter text and duration, marks the row set with setSe, shows
 * a done icon for items with a save path, and forwards download taps to the callback only for
 * items not yet saved.
 */
package com.fenletia.five.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.fenletia.five.R;
import com.fenletia.five.entitys.MusicDbEntity;
import com.fenletia.five.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class MusicDownloadAdapder extends BaseRecylerAdapter<MusicDbEntity> {

    private Context context;
    private BaseAdapterOnClick onClick;

    public MusicDownloadAdapder(Context context, List<MusicDbEntity> datas, int layoutid,BaseAdapterOnClick onClick) {
        super(context, datas, layoutid);
        this.context = context;
        this.onClick=onClick;
    }

    /**
     * Highlighted row position; -1 highlights none, and setSe does not refresh rows by itself.
     */
    private int se  = -1;

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        holder.setText(R.id.ad_name,mDatas.get(position).getChaper());
        holder.setText(R.id.ad_duration, VTBStringUtils.durationToString(mDatas.get(position).getTime()));
        if (se == position) {
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
        }else{
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
        }

        if(!StringUtils.isEmpty(mDatas.get(position).getSavePath())){
            holder.getImageView(R.id.iv_down_ok).setVisibility(View.VISIBLE);
        }else{
            holder.getImageView(R.id.iv_down_ok).setVisibility(View.GONE);
        }

        holder.getImageView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // savePath is read again at tap time, not at bind time, so an item saved after
                // binding stops forwarding taps even before its row is rebound; a null onClick
                // also makes the tap do nothing.
                if(StringUtils.isEmpty(mDatas.get(position).getSavePath())){
                    if(onClick!=null){
                        onClick.baseOnClick(v,position,mDatas.get(position));
                    }
                }
            }
        });


    }

    public void setSe(int se) {
        this.se = se;
    }


}
