/*
 * Base binding for the activity_audio_extract layout: it holds final references to the included
 * toolbar binding and the layout's views, plus a bindable click listener whose setter is left to a
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_audio_extract, and the bind overloads wrap a view tree that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletia.five.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityAudioExtractBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View view2;

  /**
   * Read here only by getOnClickListener; the subclass's setOnClickListener writes it, so it stays
   * null until that setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are stored exactly as passed. Eight of them are TextViews, so a subclass that swaps two
   * arguments still compiles but wires the wrong views.
   */
  protected ActivityAudioExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, SeekBar seekBar, TextView tv01, TextView tv02,
      TextView tv03, TextView tv04, TextView tvBt, TextView tvCurrent, TextView tvDuration,
      TextView tvSave, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvBt = tvBt;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvSave = tvSave;
    this.view2 = view2;
  }

  /**
   * The implementation must store the listener and schedule a rebind so the views pick it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree only takes layout params from root and is not added to
    // it.
    return ViewDataBinding.<ActivityAudioExtractBinding>inflateInternal(inflater, R.layout.activity_audio_extract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.<ActivityAudioExtractBinding>inflateInternal(inflater, R.layout.activity_audio_extract, null, false, component);
  }

  public static ActivityAudioExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the cast relies on that
    // being this type.
    return (ActivityAudioExtractBinding)bind(component, view, R.layout.activity_audio_extract);
  }
}
