/*
 * Lists audio items with title, formatted last-modified time and duration, one highlighted row,
 * and an icon chosen by file type. The owner picks the highlighted row with setSe and must rebind
 * the rows itself.
 */
package com.fenletia.five.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenletia.five.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VTBStringBaseUtils;

import java.util.List;

public class AudioListAdapder extends BaseRecylerAdapter<AudioItemBaseEntity> {

    private Context context;

    public AudioListAdapder(Context context, List<AudioItemBaseEntity> datas, int layoutid) {
        super(context, datas, layoutid);
        this.context = context;
    }

    /**
     * Position of the highlighted row; -1, or any value outside the list, highlights none.
     */
    private int se  = -1;

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setText(R.id.ad_name, mDatas.get(position).getTitle());
        holder.setText(R.id.ad_artist, VTBStringBaseUtils.formatDateTime(mDatas.get(position).getLastModified()));
        // Duration is shown exactly as getDuration returns it, with no formatting here.
        holder.setText(R.id.ad_duration, mDatas.get(position).getDuration());

        if (se == position) {
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
        }else{
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
        }

        // A string switch matches exactly and by case, so "MP3" falls to the default icon, as does
        // any type not listed.
        switch (mDatas.get(position).getType()){
            case "ogg":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_ogg));
                break;
            case "aac":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_aac));
                break;
            case "mp3":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_mp3));
                break;
            case "wav":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_wav));
                break;
            case "m4a":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_m4a));
                break;
            default:
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_ftarn));
                break;
        }

    }


    /**
     * Only stores the value; no notify call is made, so the old and new rows keep their icons
     * until rebound, e.g. by notifyDataSetChanged.
     */
    public void setSe(int se) {
        this.se = se;
    }


}
