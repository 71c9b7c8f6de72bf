/*
 * Connects one layout's views to typed fields and gives five of them the same click listener. The
 * constructor fills 31 view slots, passes the views to the parent binding, resets tags and
 * schedules a first bind. setOnClickListener stores the listener, sets dirty bit 0x1 and requests
 * a rebind. executeBindings reads and clears the dirty bits under the lock. It reapplies the
 * listener to conSeType, ivBack, ivPlay, tvSave and tvSaveName whenever bit 0x1 or 0x2 is set.
 */
package com.fenletia.five.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenletia.five.BR;
import com.fenletia.five.R;

public class ActivityAudioNoiseBindingImpl extends ActivityAudioNoiseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id without a binding expression its slot in the bindings array. Slot 0
        // is the root, and slots 1 to 5 hold the clickable views, which mapBindings locates
        // without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 6);
        sViewsWithIds.put(R.id.tv_se_type, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.tv_name_02, 9);
        sViewsWithIds.put(R.id.info, 10);
        sViewsWithIds.put(R.id.hlv_scroll, 11);
        sViewsWithIds.put(R.id.ll_wave_content, 12);
        sViewsWithIds.put(R.id.waveview, 13);
        sViewsWithIds.put(R.id.ll_time_counter1, 14);
        sViewsWithIds.put(R.id.tv_current, 15);
        sViewsWithIds.put(R.id.textView25, 16);
        sViewsWithIds.put(R.id.tv_duration, 17);
        sViewsWithIds.put(R.id.tv_name_03, 18);
        sViewsWithIds.put(R.id.info02, 19);
        sViewsWithIds.put(R.id.hlv_scroll_02, 20);
        sViewsWithIds.put(R.id.ll_wave_content_02, 21);
        sViewsWithIds.put(R.id.waveview02, 22);
        sViewsWithIds.put(R.id.ll_time_counter_02, 23);
        sViewsWithIds.put(R.id.tv_current_02, 24);
        sViewsWithIds.put(R.id.textView26, 25);
        sViewsWithIds.put(R.id.tv_duration_02, 26);
        sViewsWithIds.put(R.id.lv_seekBar, 27);
        sViewsWithIds.put(R.id.tv_current_total, 28);
        sViewsWithIds.put(R.id.seekBar, 29);
        sViewsWithIds.put(R.id.tv_duration_total, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAudioNoiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: root at 0, the five clickable views at 1 to 5, and the ids in
        // sViewsWithIds at 6 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAudioNoiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The arguments follow the parent constructor's field order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.fenletia.five.widget.view.wave2.ObservableScrollView) bindings[11]
            , (com.fenletia.five.widget.view.wave2.ObservableScrollView) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.SeekBar) bindings[29]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.fenletia.five.widget.view.wave2.WaveformView_1) bindings[13]
            , (com.fenletia.five.widget.view.wave2.WaveformView_1) bindings[22]
            );
        // The views that carry bindings and the root have their tags reset to null once mapping is
        // done. setRootTag then attaches this binding to the root.
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.tvSaveName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones start value of mDirtyFlags. The first
        // executeBindings therefore applies the listener even if setOnClickListener was never
        // called, in which case it applies null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flags, for example 0x2 right after construction or
        // 0x1 after a listener change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable. A
        // non-listener object passed for this id fails the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the bindable property, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A listener set during this pass
        // therefore raises a new bit and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        // 0x3 tests both bits: 0x1 from setOnClickListener and 0x2 from invalidateAll. When both
        // are clear, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.conSeType.setOnClickListener(mOnClickListener);
            this.ivBack.setOnClickListener(mOnClickListener);
            this.ivPlay.setOnClickListener(mOnClickListener);
            this.tvSave.setOnClickListener(mOnClickListener);
            this.tvSaveName.setOnClickListener(mOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClickListener
        flag 1 (0x2L): null
        flag mapping end*/
}
