/*
 * Declares the vip screen's six view fields and its shared click listener. The protected
 * constructor stores the views in field order. mOnClickListener is written by the subclass setter
 * and returned by getOnClickListener.
 */
package com.fenletia.five.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipInfo;

  /**
   * Null until the subclass setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters are in alphabetical field order. Five are TextViews, so a subclass must match
   * positions by hand.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvBuy, TextView tvPrice, TextView tvState, TextView tvTitle,
      TextView tvVipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvVipInfo = tvVipInfo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

}
