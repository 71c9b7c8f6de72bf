/*
 * Concrete binding for FraMainOneBinding's layout: it locates 48 views, passes them to the base
 * class and wires one shared click listener onto eight of them. The constructor maps the views,
 * clears their lookup tags, stores the binding on the root and invalidates. setOnClickListener or
 * invalidateAll then set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the instance lock and reapplies the listener. The only state these steps
 * share is mDirtyFlags and the inherited mOnClickListener.
 */
package com.fenletia.five.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenletia.five.BR;
import com.fenletia.five.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for slots 9 to 47. Slots 1 to 8 are absent because those views are found by
     * their binding tags, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.constraintLayout8, 12);
        sViewsWithIds.put(R.id.iv_show_left, 13);
        sViewsWithIds.put(R.id.iv_show_right, 14);
        sViewsWithIds.put(R.id.wfv_show, 15);
        sViewsWithIds.put(R.id.imageView, 16);
        sViewsWithIds.put(R.id.tv_txt_progress, 17);
        sViewsWithIds.put(R.id.constraintLayout4, 18);
        sViewsWithIds.put(R.id.swipeDrawer, 19);
        sViewsWithIds.put(R.id.leftDrawer, 20);
        sViewsWithIds.put(R.id.iv_swipe_top, 21);
        sViewsWithIds.put(R.id.cl_menu1, 22);
        sViewsWithIds.put(R.id.iv_select_bg1, 23);
        sViewsWithIds.put(R.id.tv_menu1, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.iv_menu_con1, 26);
        sViewsWithIds.put(R.id.cl_menu2, 27);
        sViewsWithIds.put(R.id.iv_select_bg2, 28);
        sViewsWithIds.put(R.id.tv_menu2, 29);
        sViewsWithIds.put(R.id.iv_menu_con2, 30);
        sViewsWithIds.put(R.id.cl_menu3, 31);
        sViewsWithIds.put(R.id.iv_select_bg3, 32);
        sViewsWithIds.put(R.id.tv_menu3, 33);
        sViewsWithIds.put(R.id.iv_menu_con3, 34);
        sViewsWithIds.put(R.id.cl_menu4, 35);
        sViewsWithIds.put(R.id.iv_select_bg4, 36);
        sViewsWithIds.put(R.id.tv_menu4, 37);
        sViewsWithIds.put(R.id.iv_menu_con4, 38);
        sViewsWithIds.put(R.id.iv_cache1, 39);
        sViewsWithIds.put(R.id.iv_cache2, 40);
        sViewsWithIds.put(R.id.iv_cache3, 41);
        sViewsWithIds.put(R.id.iv_cache4, 42);
        sViewsWithIds.put(R.id.iv_record_left, 43);
        sViewsWithIds.put(R.id.tv_set_show, 44);
        sViewsWithIds.put(R.id.constraintLayout7, 45);
        sViewsWithIds.put(R.id.tv_start_record, 46);
        sViewsWithIds.put(R.id.container, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots: 0 is the root, 1 to 8 are the listener targets, and 9 to 47 are the entries of
        // sViewsWithIds. Adding an id-mapped view needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FraMainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FraMainOneBinding's parameter order, not slot order. For example, the
        // eleventh argument, imageView4, comes from slot 1, and ivMenu1 to ivMenu4 come from slots
        // 2 to 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[9]
            , (cn.leaqi.drawer.SwipeDrawer) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (com.fenletia.five.widget.view.WaveFormView) bindings[15]
            );
        // Removes the lookup tags from the eight tagged views now that they are held in fields.
        this.imageView4.setTag(null);
        this.ivMenu1.setTag(null);
        this.ivMenu2.setTag(null);
        this.ivMenu3.setTag(null);
        this.ivMenu4.setTag(null);
        this.ivRecordDeleter.setTag(null);
        this.ivRecordSave.setTag(null);
        this.ivStartRecord.setTag(null);
        // Slot 0 is the root view itself, which is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first pass so that the listener, null or not, reaches all eight views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 (flag 1) instead of OR-ing them, which drops any pending 0x1.
     * This is harmless because executeBindings treats 0x1 and 0x2 the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit until executeBindings takes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.onClickListener and returns false for any other id. A value of the wrong
     * type for that id fails at the cast.
     */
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

    /**
     * The field is written before the flag is raised, so the scheduled pass reads the new
     * listener. notifyPropertyChanged informs property observers under BR.onClickListener, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0, no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the same lock the setters use, so bits set
        // during this pass are kept and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        // Worked case: a new binding has 0x2, and a listener update adds 0x1. Either gives a
        // non-zero result with 0x3, so all eight views get the current listener; a null listener
        // removes theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView4.setOnClickListener(mOnClickListener);
            this.ivMenu1.setOnClickListener(mOnClickListener);
            this.ivMenu2.setOnClickListener(mOnClickListener);
            this.ivMenu3.setOnClickListener(mOnClickListener);
            this.ivMenu4.setOnClickListener(mOnClickListener);
            this.ivRecordDeleter.setOnClickListener(mOnClickListener);
            this.ivRecordSave.setOnClickListener(mOnClickListener);
            this.ivStartRecord.setOnClickListener(mOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClickListener
        flag 1 (0x2L): null
        flag mapping end*/
}
