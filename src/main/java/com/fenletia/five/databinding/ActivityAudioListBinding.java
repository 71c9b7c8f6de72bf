/*
 * Base binding for the activity_audio_list layout. It holds the included toolbar binding, a tab
 * layout, a ViewPager2 and several other views, plus a bindable click listener whose setter a
 * subclass supplies. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_audio_list. The bind overloads wrap an already inflated tree, and those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenletia.five.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityAudioListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until the subclass setter runs; getOnClickListener just returns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are assigned in parameter order. Three of them are TextViews, so swapped arguments
   * still compile but point at the wrong views.
   */
  protected ActivityAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout5, ViewToolbarBinding include2, TabLayout tabLayout,
      TextView textView48, TextView tvSave, TextView tvSeName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.include2 = include2;
    this.tabLayout = tabLayout;
    this.textView48 = textView48;
    this.tvSave = tvSave;
    this.tvSeName = tvSeName;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener and request a rebind; in the concrete subclass here, only
   * tvSave receives it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent the tree is
    // added to.
    return ViewDataBinding.<ActivityAudioListBinding>inflateInternal(inflater, R.layout.activity_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the tree.
    return ViewDataBinding.<ActivityAudioListBinding>inflateInternal(inflater, R.layout.activity_audio_list, null, false, component);
  }

  public static ActivityAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this binding type for the activity_audio_list layout
    // id.
    return (ActivityAudioListBinding)bind(component, view, R.layout.activity_audio_list);
  }
}
