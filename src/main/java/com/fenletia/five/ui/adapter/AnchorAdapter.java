/*
 * Lists anchor entries by their value text and marks one as chosen: the row whose key equals the
 * adapter's key gets the green outline and blue text, and every other row gets the grey outline
 * and grey text.
 */
package com.fenletia.five.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenletia.five.R;
import com.fenletia.five.entitys.AnchorEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AnchorAdapter extends BaseRecylerAdapter<AnchorEntity> {

    private Context context;
    /**
     * Must be set through setKey before the first bind, since convert calls key.equals; a change
     * shows only on rows bound afterwards.
     */
    private String key;

    public AnchorAdapter(Context context, List<AnchorEntity> datas, int layoutid) {
        super(context, datas, layoutid);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getValue());

        if(key.equals(mDatas.get(position).getKey())){
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.shape_bg_line_green_14);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorBlue007));
        }else{
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.shape_bg_line_grey_14);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorGrey999));
        }

    }


    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
