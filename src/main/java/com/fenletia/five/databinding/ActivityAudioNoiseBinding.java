/*
 * Base binding for the activity_audio_noise layout. It holds final references to thirty views,
 * among them two wave2 ObservableScrollViews, two WaveformView_1 views, a SeekBar and a
 * StatusBarView, plus a bindable click listener whose setter is left to a subclass. Unlike the
 * extract and list bindings, it holds no included child binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_audio_noise. The bind overloads wrap a
 * tree that is already inflated, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletia.five.R;
import com.fenletia.five.widget.view.wave2.ObservableScrollView;
import com.fenletia.five.widget.view.wave2.WaveformView_1;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityAudioNoiseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as the project's ObservableScrollView, so callers reach that class's own methods without
   * a cast.
   */
  @NonNull
  public final ObservableScrollView hlvScroll;

  @NonNull
  public final ObservableScrollView hlvScroll02;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final RelativeLayout info02;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llTimeCounter02;

  @NonNull
  public final LinearLayout llTimeCounter1;

  @NonNull
  public final LinearLayout llWaveContent;

  @NonNull
  public final LinearLayout llWaveContent02;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final SeekBar seekBar;

  /**
   * StatusBarView comes from the shared common library, not from this app's widget package.
   */
  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrent02;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration02;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvName03;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  /**
   * Typed as WaveformView_1 rather than View, so callers can use its API directly.
   */
  @NonNull
  public final WaveformView_1 waveview;

  @NonNull
  public final WaveformView_1 waveview02;

  /**
   * Null until the subclass's setOnClickListener stores a value; getOnClickListener returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Thirty views arrive and are stored in parameter order. Thirteen are TextViews and four are
   * LinearLayouts, so a subclass that swaps same-typed arguments still compiles but wires fields
   * to the wrong views.
   */
  protected ActivityAudioNoiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSeType, ConstraintLayout constraintLayout2,
      ObservableScrollView hlvScroll, ObservableScrollView hlvScroll02, RelativeLayout info,
      RelativeLayout info02, ImageView ivBack, ImageView ivPlay, LinearLayout llTimeCounter02,
      LinearLayout llTimeCounter1, LinearLayout llWaveContent, LinearLayout llWaveContent02,
      LinearLayout lvSeekBar, SeekBar seekBar, StatusBarView statusBarView2, TextView textView25,
      TextView textView26, TextView tvCurrent, TextView tvCurrent02, TextView tvCurrentTotal,
      TextView tvDuration, TextView tvDuration02, TextView tvDurationTotal, TextView tvName02,
      TextView tvName03, TextView tvSave, TextView tvSaveName, TextView tvSeType,
      WaveformView_1 waveview, WaveformView_1 waveview02) {
    // _localFieldCount is handed straight to ViewDataBinding, which sizes its per-field observer
    // storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.constraintLayout2 = constraintLayout2;
    this.hlvScroll = hlvScroll;
    this.hlvScroll02 = hlvScroll02;
    this.info = info;
    this.info02 = info02;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llTimeCounter02 = llTimeCounter02;
    this.llTimeCounter1 = llTimeCounter1;
    this.llWaveContent = llWaveContent;
    this.llWaveContent02 = llWaveContent02;
    this.lvSeekBar = lvSeekBar;
    this.seekBar = seekBar;
    this.statusBarView2 = statusBarView2;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvCurrent = tvCurrent;
    this.tvCurrent02 = tvCurrent02;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDuration = tvDuration;
    this.tvDuration02 = tvDuration02;
    this.tvDurationTotal = tvDurationTotal;
    this.tvName02 = tvName02;
    this.tvName03 = tvName03;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.waveview = waveview;
    this.waveview02 = waveview02;
  }

  /**
   * The implementation decides which views get the listener and when; this class only declares the
   * setter.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the new
    // tree.
    return ViewDataBinding.<ActivityAudioNoiseBinding>inflateInternal(inflater, R.layout.activity_audio_noise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is not attached anywhere.
    return ViewDataBinding.<ActivityAudioNoiseBinding>inflateInternal(inflater, R.layout.activity_audio_noise, null, false, component);
  }

  public static ActivityAudioNoiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioNoiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast relies on it being this
    // type.
    return (ActivityAudioNoiseBinding)bind(component, view, R.layout.activity_audio_noise);
  }
}
