/*
 * Binds the recorder screen. The constructor maps seventeen slots, hands sixteen views to the base
 * class and keeps the root. Setting the click listener flags bit 0x1 and schedules a rebind.
 * invalidateAll flags bit 0x2. executeBindings takes and clears both bits under the lock, and if
 * either was set it gives the one listener to all six clickable views.
 */
package com.fenletia.five.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenletia.five.BR;
import com.fenletia.five.R;

public class ActivityRecorderBindingImpl extends ActivityRecorderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views are found by id into slots 7 to 16. Slots 0 to 6 hold the root and the six
        // clickable views, which mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.txt_progress, 7);
        sViewsWithIds.put(R.id.txt_name, 8);
        sViewsWithIds.put(R.id.con_banzou, 9);
        sViewsWithIds.put(R.id.tv_banzou_name, 10);
        sViewsWithIds.put(R.id.tv_banzou_volume, 11);
        sViewsWithIds.put(R.id.seek_bar01, 12);
        sViewsWithIds.put(R.id.switch_banzou, 13);
        sViewsWithIds.put(R.id.btn_record_delete, 14);
        sViewsWithIds.put(R.id.btn_record, 15);
        sViewsWithIds.put(R.id.tv_recorder, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: slot 0 for the root plus slots 1 to 16, matching the sixteen views
        // the base class takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; for example, slot 15 goes to
        // btnRecord and slot 14 to btnRecordDelete. A wrong index fails at runtime only when the
        // types differ, so positions among TextViews must be checked by hand.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears binding tags only on the views found by tag (slots 0 to 6); the views mapped by
        // id are left alone.
        this.btnAudition.setTag(null);
        this.ivBack.setTag(null);
        this.tvAddBanzou.setTag(null);
        this.ivBanzouDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.tvSaveName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, and executeBindings treats it like a listener
                // change and reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR keeps a pending invalidate bit until executeBindings clears both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules executeBindings instead of applying
        // the listener right away.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        // One test covers all six views. They share a listener, so any change or full invalidation
        // rewires them together, and a null listener clears all six.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAudition.setOnClickListener(mOnClickListener);
            this.ivBack.setOnClickListener(mOnClickListener);
            this.ivBanzouDelete.setOnClickListener(mOnClickListener);
            this.tvAddBanzou.setOnClickListener(mOnClickListener);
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
