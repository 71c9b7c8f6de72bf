/*
 * Lists record entries with name, formatted creation time and duration, highlights the row at the
 * position set with setSe, and picks a format icon from the end of the name.
 */
package com.fenletia.five.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenletia.five.R;
import com.fenletia.five.entitys.RecordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.VTBStringBaseUtils;

import java.util.List;

public class AudioListTwoAdapder extends BaseRecylerAdapter<RecordEntity> {

    private Context context;

    public AudioListTwoAdapder(Context context, List<RecordEntity> datas, int layoutid) {
        super(context, datas, layoutid);
        this.context = context;
    }

    /**
     * Highlighted row position; -1 highlights none. setSe only stores it, so callers rebind rows
     * to see the change.
     */
    private int se = -1;

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setText(R.id.ad_name, mDatas.get(position).getName());
        // getCreateTime goes through VTBStringBaseUtils.formatDateTime, so the ad_artist view
        // shows a date here.
        holder.setText(R.id.ad_artist, VTBStringBaseUtils.formatDateTime(mDatas.get(position).getCreateTime()));
        holder.setText(R.id.ad_duration, mDatas.get(position).getDuration());

        if (se == position) {
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
        } else {
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
        }

        // A case-sensitive suffix test on the name, not a parsed extension: "song.mp3" and
        // "demomp3" both get the mp3 icon, while "song.MP3" gets the default one. The five
        // suffixes cannot overlap, so the order of tests does not change the result.
        if (mDatas.get(position).getName().endsWith("mp3")) {
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_mp3));
        } else if (mDatas.get(position).getName().endsWith("wav")) {
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_wav));
        } else if (mDatas.get(position).getName().endsWith("m4a")) {
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_m4a));
        } else if (mDatas.get(position).getName().endsWith("ogg")) {
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_ogg));
        } else if (mDatas.get(position).getName().endsWith("aac")) {
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_aac));
        } else {
            holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_ftarn));
        }

    }


    public void setSe(int se) {
        this.se = se;
    }

}
