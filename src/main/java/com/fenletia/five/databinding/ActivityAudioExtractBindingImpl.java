/*
 * Concrete binding for activity_audio_extract. The constructor maps the inflated tree once into a
 * 13-slot array, takes each view from its slot, clears the tags left on bound views and marks
 * everything dirty. setOnClickListener stores the listener, sets a dirty bit and requests a
 * rebind; executeBindings then puts the listener on seven views and runs the toolbar binding.
 * mDirtyFlags, guarded by synchronized(this), is the state shared by the setters, the include's
 * change callback and executeBindings.
 */
package com.fenletia.five.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenletia.five.BR;

public class ActivityAudioExtractBindingImpl extends ActivityAudioExtractBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 8 holds the view_toolbar include, placed directly under the root view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {8},
        new int[] {com.fenletia.five.R.layout.view_toolbar});
    // Views with an id but no binding expression get slots 9 to 12; slots 0 to 7 are filled from
    // the layout's bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fenletia.five.R.id.seekBar, 9);
    sViewsWithIds.put(com.fenletia.five.R.id.tv_current, 10);
    sViewsWithIds.put(com.fenletia.five.R.id.tv_duration, 11);
    sViewsWithIds.put(com.fenletia.five.R.id.view2, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAudioExtractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityAudioExtractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field, the include at id 0 in onFieldChange. Slots go to the
    // superclass in its parameter order, not slot order, so bindings[1] becomes tvSave and
    // bindings[10] becomes tvCurrent.
    super(bindingComponent, root, 1
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.SeekBar) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[12]
        );
    setContainedBinding(this.include);
    // Bound views carry a marker tag in the processed layout; clearing it frees the tag once the
    // views are mapped.
    this.ivPlay.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tv01.setTag(null);
    this.tv02.setTag(null);
    this.tv03.setTag(null);
    this.tv04.setTag(null);
    this.tvBt.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x4 alone is enough: the 0x6 mask in
        // executeBindings covers it.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The listener id is also passed to notifyPropertyChanged. Any other id returns false and
    // leaves the binding unchanged.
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
      // Bit 0x2 marks the listener. requestRebind then schedules executeBindings instead of
      // running it here.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
    // Only a whole-object change sets bit 0x1. That bit is outside the 0x6 mask, so it does not
    // reassign listeners.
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
      // Copies and clears under the lock, so a setter that runs during this pass sets bits for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Example: if only setOnClickListener ran, flags are 0x2 and 0x2 & 0x6 = 2, so all seven views
    // get the listener. If only the include changed, 0x1 & 0x6 = 0 and they are skipped. A null
    // listener is assigned as well.
    if ((dirtyFlags & 0x6L) != 0) {
        this.ivPlay.setOnClickListener(onClickListener);
        this.tv01.setOnClickListener(onClickListener);
        this.tv02.setOnClickListener(onClickListener);
        this.tv03.setOnClickListener(onClickListener);
        this.tv04.setOnClickListener(onClickListener);
        this.tvBt.setOnClickListener(onClickListener);
        this.tvSave.setOnClickListener(onClickListener);
    }
    // Runs on every pass, whatever bits were set, so the toolbar's own pending bindings are
    // flushed.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
