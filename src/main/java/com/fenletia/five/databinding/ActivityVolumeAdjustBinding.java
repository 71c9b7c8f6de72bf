/*
 * Gives typed access to the views of the activity_volume_adjust layout, including the seekVolume
 * slider and the add, reduce, play, stop and save controls, and holds one bindable click listener.
 * The static inflate and bind methods pass the layout resource to the androidx data binding
 * runtime. ActivityVolumeAdjustBindingImpl fills the view fields through the protected constructor
 * and copies the listener onto the clickable views when it rebinds.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletia.five.R;
import com.viterbi.common.widget.view.StatusBarView;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivityVolumeAdjustBinding extends ViewDataBinding {
  /**
   * Holds the last listener given to setOnClickListener and is null until set. Assigning it
   * directly bypasses the dirty bit, so the views would not see the change.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final ConstraintLayout conSeType;

  public final ConstraintLayout constraintLayout2;

  public final ImageView imageView2;

  public final ImageView ivBack;

  public final ImageView ivStartAdd;

  public final ImageView ivStartReduce;

  public final BubbleSeekBar seekVolume;

  public final StatusBarView statusBarView2;

  public final TextView textView27;

  public final TextView tvName02;

  public final TextView tvPlay;

  public final TextView tvSave;

  public final TextView tvSaveName;

  public final TextView tvSeType;

  public final TextView tvSize;

  public final TextView tvStop;

  /**
   * The parameter order must match the field list. Eight TextViews and four ImageViews share
   * types, so a swapped pair compiles but binds the wrong widget.
   */
  protected ActivityVolumeAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSeType, ConstraintLayout constraintLayout2, ImageView imageView2,
      ImageView ivBack, ImageView ivStartAdd, ImageView ivStartReduce, BubbleSeekBar seekVolume,
      StatusBarView statusBarView2, TextView textView27, TextView tvName02, TextView tvPlay,
      TextView tvSave, TextView tvSaveName, TextView tvSeType, TextView tvSize, TextView tvStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.seekVolume = seekVolume;
    this.statusBarView2 = statusBarView2;
    this.textView27 = textView27;
    this.tvName02 = tvName02;
    this.tvPlay = tvPlay;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSize = tvSize;
    this.tvStop = tvStop;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, which may be null.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_volume_adjust under root, and attachToRoot decides whether the view is
    // added.
    return ViewDataBinding.<ActivityVolumeAdjustBinding>inflateInternal(inflater, R.layout.activity_volume_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no parent layout params.
    return ViewDataBinding.<ActivityVolumeAdjustBinding>inflateInternal(inflater, R.layout.activity_volume_adjust, null, false, component);
  }

  public static ActivityVolumeAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVolumeAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from activity_volume_adjust.
    return (ActivityVolumeAdjustBinding)bind(component, view, R.layout.activity_volume_adjust);
  }
}
