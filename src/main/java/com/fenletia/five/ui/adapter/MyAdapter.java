/*
 * Drives a RecyclerView of two fixed header rows, a single-material row at position 0 and an album
 * title at 1, followed by one row per string in mDatas, so adapter position p maps to list index p
 * - 2. Drag moves, selects and deletes arrive through MyItemTouchHelperCallback's interfaces, and
 * each data row can slide sideways by the width of its delete text to show it. lastSelectPos,
 * shared by all holders, records the last row opened or dragged; opening another row rebinds the
 * old one, which onBindViewHolder scrolls closed.
 */
package com.fenletia.five.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ItemViewHolder>
        implements MyItemTouchHelperCallback.ItemTouchHelperAdapter {

    /**
     * Holds the list given to the constructor rather than a copy, so moves and deletes change the
     * caller's list.
     */
    private List<String> mDatas = new ArrayList<>();

    /**
     * Adapter position, headers included, of the row last opened or dragged; -1 until one is.
     */
    private int lastSelectPos = -1;

    public Context mContext;
    public static final int ITEM_TYPE_SINGLE_MATERIAL = 0;
    public static final int ITEM_TYPE_ALBUM_TITLE = 1;
    public static final int ITEM_TYPE_ALBUM_ITEM = 2;

    public MyAdapter(Context mContext, List<String> datas) {
        this.mContext = mContext;
        mDatas = datas;
    }

    @Override
    public MyAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(null, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        if (itemViewType == ITEM_TYPE_ALBUM_ITEM) {
            // The last data row sits at position size + 1; recycled rows get their divider back.
            if (position == mDatas.size() + 1) {
                holder.mDivider.setVisibility(View.GONE);
            } else {
                holder.mDivider.setVisibility(View.VISIBLE);
            }

            holder.mAlbumTitle.setText(mDatas.get(position - 2));
            //只要itemView的scroller不为0，那么就调用scrollTo复位
            if (holder.itemView.getScrollX() != 0) {
                holder.itemView.scrollTo(0, 0);
                // A reveal hides this icon, so closing the row on rebind shows it again.
                holder.mAlbumDeleteIv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null data still shows the two header rows; three strings give five rows, with data at
        // positions 2 to 4.
        return mDatas == null ? 2 : mDatas.size() + 2;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Positions from the touch helper include the two headers: moving row 3 to row 4 swaps
        // list indices 1 and 2.
        Collections.swap(mDatas, fromPosition - 2, toPosition - 2);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDelete(int position) {
        // The list index is shifted by two while the notify uses the adapter position, which keeps
        // the two aligned.
        mDatas.remove(position - 2);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemChange(int lastSelectPos) {
        notifyItemChanged(lastSelectPos);
    }

    @Override
    public int getLastSelectItem() {
        return lastSelectPos;
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return ITEM_TYPE_SINGLE_MATERIAL;
        }else if(position==1){
            return ITEM_TYPE_ALBUM_TITLE;
        }
        return ITEM_TYPE_ALBUM_ITEM;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder
            implements MyItemTouchHelperCallback.ItemTouchHelperViewHolder {

        TextView mAlbumTitle;
        TextView mAlbumDeleteTv;
        ImageView mAlbumDeleteIv;
        ImageView mAlbumIcon;
        TextView mDivider;
        ImageView mSingleMaterialGoIv;

        int mDirection = -1;//1代表删除按钮显示，-1代表删除按钮消失
        int mAnimDistance;//动画移动的距离：为删除按钮的宽度
        ValueAnimator mAnimator;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            initView(viewType);
            initListener(viewType);
        }

        /**
         * The direction is set before starting because the start, update and end listeners all
         * read mDirection.
         */
        public void startAnimation(int direction) {
            mDirection = direction;
            mAnimator.start();
        }

        private void initListener(int viewType) {
            if (viewType == ITEM_TYPE_ALBUM_ITEM) {
                mAnimator = ValueAnimator.ofFloat(0f, 1f);
                mAnimator.setInterpolator(new DecelerateInterpolator());
                mAnimator.setDuration(200);
                mAnimator.addUpdateListener(animator -> {
                    // The fraction runs 0 to 1: revealing scrolls from 0 to mAnimDistance and
                    // hiding runs back; with a 200 px width, 0.5 gives 100 px either way.
                    float value = animator.getAnimatedFraction();
                    if (mDirection == 1) {
                        itemView.scrollTo((int) (value * mAnimDistance), 0);
                    } else {
                        itemView.scrollTo((int) ((1.0f - value) * mAnimDistance), 0);
                    }
                });
                mAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The icon returns only after a hide has finished; a reveal hid it at
                        // start.
                        if (mDirection == -1) {
                            mAlbumDeleteIv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The width is read lazily at the first start, after layout, since before
                        // that it is still 0; once positive it is kept for later runs.
                        if (mAnimDistance <= 0) {
                            mAnimDistance = mAlbumDeleteTv.getWidth();
                        }
                        if (mDirection == 1) {
                            mAlbumDeleteIv.setVisibility(View.GONE);
                        }
                    }
                });

                mAlbumDeleteIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The previously opened row is rebound so onBindViewHolder scrolls it
                        // back; this row is skipped so it is not reset while opening.
                        if (lastSelectPos >= 0 && lastSelectPos != getAdapterPosition()) {
                            notifyItemChanged(lastSelectPos);
                        }
                        startAnimation(1);
                        lastSelectPos = getAdapterPosition();
                    }
                });

                mAlbumDeleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row at its current adapter position; onItemDelete applies
                        // the header offset.
                        onItemDelete(getAdapterPosition());
                    }
                });
            } else if(viewType == ITEM_TYPE_SINGLE_MATERIAL){
                mSingleMaterialGoIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }

        @Override
        public void onItemSelect() {
            // On selection by the touch helper the icon is hidden, and a different previously
            // selected row is rebound.
            mAlbumDeleteIv.setVisibility(View.GONE);
            if (lastSelectPos != getAdapterPosition()) {
                onItemChange(lastSelectPos);
            }
        }

        @Override
        public void onItemClear() {
            // After a drag or swipe ends this row becomes lastSelectPos, and the icon shows only
            // if the row is not slid open.
            lastSelectPos = getAdapterPosition();
            if (itemView.getScrollX() != 0) {
                mAlbumDeleteIv.setVisibility(View.GONE);
            } else {
                mAlbumDeleteIv.setVisibility(View.VISIBLE);
            }
        }

        private void initView(int viewType) {
        }

    }

}
