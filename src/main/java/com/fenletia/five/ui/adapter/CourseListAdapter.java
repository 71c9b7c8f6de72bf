package com.fenletia.five.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fenletia.five.R;
import com.fenletia.five.entitys.RecordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.LogUtil;

import java.io.File;
import java.util.List;

public class CourseListAdapter extends BaseRecylerAdapter<RecordEntity> {


    private CourseListAdapter.DraftClick draftClick;

    /**
     * The layout id comes second and the list third, the reverse of the base constructor's order.
     */
    public CourseListAdapter(Context context, int layoutId, List<RecordEntity> datas) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, final int position) {
        // An exception here is only printed. The row keeps whatever was set before the failure.
        try {
            LogUtil.e("-----------------",mDatas.get(position).getPath());
            // "a.mp3" gives index 1 and the label "mp3". A missing dot (-1) or a leading dot (0)
            // makes index the last character, so the label is empty.
            int index=mDatas.get(position).getName().lastIndexOf(".");
            if(index<=0){
                index=mDatas.get(position).getName().length()-1;
            }
            String name=mDatas.get(position).getName();
            myRecylerViewHolder.setText(R.id.tv_item_title_name, name);
            // Literal text shown when the name is empty.
            String type="null";
            if(index>=0&&name.length()>0){
                type=mDatas.get(position).getName().substring(index+1);
            }
            myRecylerViewHolder.setText(R.id.tv_item_class, type);

            String unit="B";

            // The size of the file at the record's path, divided by 1024 per unit. For example,
            // 3,500,000 → 3417.97 KB → 3.34 MB, which is shown as "3 MB" after the int cast. The
            // strict > keeps exactly 1024 as "1024 B".
            double size= new File(mDatas.get(position).getPath()).length();

            if(size>1024){
                size/=1024;
                unit="KB";
                if(size>1024){
                    size/=1024;
                    unit="MB";

                    if(size>1024){
                        size/=1024;
                        unit="GB";
                    }
                }
            }

            myRecylerViewHolder.setText(R.id.tv_item_data_time,"大小:"+(int)size+" "+unit);
            ImageView openAll=myRecylerViewHolder.getHolderView().findViewById(R.id.iv_item_open_all);
            // Listener is replaced on each bind and captures the position as of that bind.
            openAll.setOnClickListener(view -> {
                if(draftClick!=null){
                    draftClick.openMenuPop(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDraftClick(CourseListAdapter.DraftClick draftClick){
        this.draftClick=draftClick;
    }

    public interface DraftClick {
        void openMenuPop(int i);
    }

}
