/*
 * Declares one layout's eight views as public fields, among them a FrameLayout container, the back
 * image and the name, save and type texts. It also holds the click listener variable: the subclass
 * implements its setter, and the getter returns the stored value.
 */
package com.fenletia.five.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityCroppingBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read in its executeBindings. It is null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final FrameLayout flCropping;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSaveNameLabel;

  @NonNull
  public final TextView tvSeType;

  /**
   * Views arrive already mapped by the subclass and are stored unchanged. _localFieldCount is
   * passed through to ViewDataBinding.
   */
  protected ActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSeType, FrameLayout flCropping, ImageView ivBack,
      StatusBarView statusBarView2, TextView tvName02, TextView tvSaveName,
      TextView tvSaveNameLabel, TextView tvSeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.flCropping = flCropping;
    this.ivBack = ivBack;
    this.statusBarView2 = statusBarView2;
    this.tvName02 = tvName02;
    this.tvSaveName = tvSaveName;
    this.tvSaveNameLabel = tvSaveNameLabel;
    this.tvSeType = tvSeType;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

}
