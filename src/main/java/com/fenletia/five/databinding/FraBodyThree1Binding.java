/*
 * Abstract data-binding class for the fra_body_three_1 layout, exposing three views with IDs as
 * final fields and one bindable click-listener variable. The static inflate and bind methods all
 * reach ViewDataBinding.inflateInternal or bind with this layout's ID, which creates the concrete
 * subclass. The overloads taking no component pass DataBindingUtil.getDefaultComponent(). The
 * listener is stored in mOnClickListener by the subclass's setOnClickListener and read back
 * through getOnClickListener.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletia.five.R;

public abstract class FraBodyThree1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFra1;

  @NonNull
  public final ImageView ivBodyFra1;

  @NonNull
  public final RecyclerView rvBodyTwo1;

  /**
   * Holds the last value given to setOnClickListener; it is null until one is set, and
   * getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the views the subclass has already located and stores them once the parent
   * constructor has run.
   */
  protected FraBodyThree1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFra1, ImageView ivBodyFra1, RecyclerView rvBodyTwo1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFra1 = clFra1;
    this.ivBodyFra1 = ivBodyFra1;
    this.rvBodyTwo1 = rvBodyTwo1;
  }

  /**
   * Left abstract so the concrete binding decides what setting the listener does. The generic
   * setVariable path in the subclass also ends here.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraBodyThree1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraBodyThree1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the concrete class that inflateInternal creates. Attaching to root,
    // when requested, is done inside that call.
    return ViewDataBinding.<FraBodyThree1Binding>inflateInternal(inflater, R.layout.fra_body_three_1, root, attachToRoot, component);
  }

  @NonNull
  public static FraBodyThree1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraBodyThree1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraBodyThree1Binding>inflateInternal(inflater, R.layout.fra_body_three_1, null, false, component);
  }

  /**
   * Uses the default component, so this matches the one-argument inflate overloads.
   */
  public static FraBodyThree1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraBodyThree1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fra_body_three_1 layout, since the layout ID passed here selects
    // which binding class is created before the cast narrows it.
    return (FraBodyThree1Binding)bind(component, view, R.layout.fra_body_three_1);
  }
}
