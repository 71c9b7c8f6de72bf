/*
 * Concrete binding for activity_audio_list. The constructor maps the tree once into an 8-slot
 * array, takes views by slot, links the toolbar as a child binding, clears the bound views' tags
 * and marks everything dirty. A new click listener sets a dirty bit and requests a rebind, after
 * which executeBindings puts it on tvSave alone and runs the toolbar binding. mDirtyFlags, read
 * and written under synchronized(this), ties the setters, the include callback and executeBindings
 * together.
 */
package com.fenletia.five.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenletia.five.BR;

public class ActivityAudioListBindingImpl extends ActivityAudioListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 2 is the view_toolbar include, placed directly under the root in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {2},
        new int[] {com.fenletia.five.R.layout.view_toolbar});
    // Id-only views take slots 3 to 7. Slot 1 is tvSave, the one view here with a binding
    // expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fenletia.five.R.id.tabLayout, 3);
    sViewsWithIds.put(com.fenletia.five.R.id.view_pager, 4);
    sViewsWithIds.put(com.fenletia.five.R.id.constraintLayout5, 5);
    sViewsWithIds.put(com.fenletia.five.R.id.textView48, 6);
    sViewsWithIds.put(com.fenletia.five.R.id.tv_se_name, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAudioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAudioListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: bindings[5] is
    // constraintLayout5 and bindings[1] is tvSave.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.include2);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass assigns the listener, even a null one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    include2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts too, so callers waiting on this binding also wait for it.
    if (include2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the listener id is accepted. Other ids return false without changes.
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
      // Bit 0x2 is the listener bit, which the 0x6 mask in executeBindings tests.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.include2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude2((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude2(com.viterbi.common.databinding.ViewToolbarBinding Include2, int fieldId) {
    // Only BR._all sets bit 0x1. executeBindings does not test that bit, so it leaves tvSave
    // alone.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets under the lock; bits set after this wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Example: after invalidateAll, flags are 0x4 and 0x4 & 0x6 = 4, so tvSave gets the listener.
    // Flags of 0x1 alone give 0 and skip it.
    if ((dirtyFlags & 0x6L) != 0) {
        this.tvSave.setOnClickListener(onClickListener);
    }
    // Called on every pass, regardless of the bits.
    executeBindingsOn(include2);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include2
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
