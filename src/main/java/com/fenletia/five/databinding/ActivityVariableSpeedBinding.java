/*
 * Gives typed access to the views of the activity_variable_speed layout plus one bindable click
 * listener. Callers get an instance through the static inflate or bind methods, which hand the
 * layout resource to the androidx data binding runtime. The concrete
 * ActivityVariableSpeedBindingImpl fills the final view fields through the protected constructor
 * and implements setOnClickListener. Setting the listener is the only bound state, and it reaches
 * the clickable views in a later, deferred binding pass.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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

public abstract class ActivityVariableSpeedBinding extends ViewDataBinding {
  /**
   * Holds the last listener given to setOnClickListener and is null until one is set. The subclass
   * copies it onto the clickable views during its binding pass, so assigning this field directly
   * skips the dirty bit and the views keep the old listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final ConstraintLayout conSeType;

  public final ConstraintLayout constraintLayout10;

  public final ConstraintLayout constraintLayout2;

  public final ImageView imageView2;

  public final ImageView imageView8;

  public final ImageView imageView9;

  public final ImageView ivBack;

  public final ImageView ivPlay;

  public final LinearLayout lvSeekBar;

  public final SeekBar seekBar;

  public final BubbleSeekBar seekBarTone;

  public final BubbleSeekBar seekSpeed;

  public final StatusBarView statusBarView2;

  public final TextView textView27;

  public final TextView textView28;

  public final TextView tvCurrentTotal;

  public final TextView tvDurationTotal;

  public final TextView tvName02;

  public final TextView tvSave;

  public final TextView tvSaveName;

  public final TextView tvSeType;

  /**
   * The views must arrive in exactly this parameter order. Several share a type, so a swapped pair
   * would compile yet bind the wrong widget. _localFieldCount is the number of observable fields
   * the runtime tracks.
   */
  protected ActivityVariableSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSeType, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout2, ImageView imageView2, ImageView imageView8,
      ImageView imageView9, ImageView ivBack, ImageView ivPlay, LinearLayout lvSeekBar,
      SeekBar seekBar, BubbleSeekBar seekBarTone, BubbleSeekBar seekSpeed,
      StatusBarView statusBarView2, TextView textView27, TextView textView28, TextView tvCurrentTotal,
      TextView tvDurationTotal, TextView tvName02, TextView tvSave, TextView tvSaveName,
      TextView tvSeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.lvSeekBar = lvSeekBar;
    this.seekBar = seekBar;
    this.seekBarTone = seekBarTone;
    this.seekSpeed = seekSpeed;
    this.statusBarView2 = statusBarView2;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDurationTotal = tvDurationTotal;
    this.tvName02 = tvName02;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, which may be null.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_variable_speed under root. With attachToRoot false the view gets root's
    // layout params but is not added to it.
    return ViewDataBinding.<ActivityVariableSpeedBinding>inflateInternal(inflater, R.layout.activity_variable_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view comes back detached and without parent-derived
    // layout params.
    return ViewDataBinding.<ActivityVariableSpeedBinding>inflateInternal(inflater, R.layout.activity_variable_speed, null, false, component);
  }

  public static ActivityVariableSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVariableSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from activity_variable_speed. The cast narrows the generic
    // ViewDataBinding result.
    return (ActivityVariableSpeedBinding)bind(component, view, R.layout.activity_variable_speed);
  }
}
