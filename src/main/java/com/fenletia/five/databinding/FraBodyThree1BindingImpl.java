/*
 * Concrete binding for fra_body_three_1. A static table maps the three view IDs to slots 1 to 3,
 * mapBindings fills an array of four views with the root in slot 0, and the private constructor
 * hands slots 1 to 3 to the parent class. A long bitmask, mDirtyFlags, tracks pending work under
 * synchronization: invalidateAll sets a bit and requests a rebind, hasPendingBindings reports
 * whether any bit is set, and executeBindings clears it. setVariable routes the listener ID to
 * setOnClickListener, which only stores the value.
 */
package com.fenletia.five.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletia.five.BR;
import com.fenletia.five.R;

public class FraBodyThree1BindingImpl extends FraBodyThree1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the array indexes read in the private constructor. Slot 0
        // is left for the root, which is why mapBindings is asked for 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_fra1, 1);
        sViewsWithIds.put(R.id.iv_body_fra1, 2);
        sViewsWithIds.put(R.id.rv_body_two1, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraBodyThree1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FraBodyThree1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding's own tag on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit this class uses, so hasPendingBindings reports true
                // until executeBindings resets the mask to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one held when the mask is written, so a read here cannot interleave
        // with a change in invalidateAll or executeBindings.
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
        // The listener id goes to setOnClickListener. Any other ID returns false, telling the caller
        // this layout has no such variable.
        if (BR.onClickListener == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // ID; null passes through and clears the listener.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the listener and sets no dirty bit, so calling it does not request a rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every pending bit, so a following hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: the layout observes no data, matching the local field
        // count of 0 passed to the parent constructor.
        return false;
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with the single
     * bit used here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
