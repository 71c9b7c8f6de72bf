package com.fenletia.five.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityStereoBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlay02;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration02;

  @NonNull
  public final TextView tvLabel01;

  @NonNull
  public final TextView tvLabel02;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvName03;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSaveNameLabel;

  @NonNull
  public final TextView tvSeType;

  protected ActivityStereoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSeType, ImageView ivBack, ImageView ivPlay, ImageView ivPlay02,
      StatusBarView statusBarView2, TextView tvAdd, TextView tvDuration, TextView tvDuration02,
      TextView tvLabel01, TextView tvLabel02, TextView tvName02, TextView tvName03,
      TextView tvSave, TextView tvSaveName, TextView tvSaveNameLabel, TextView tvSeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivPlay02 = ivPlay02;
    this.statusBarView2 = statusBarView2;
    this.tvAdd = tvAdd;
    this.tvDuration = tvDuration;
    this.tvDuration02 = tvDuration02;
    this.tvLabel01 = tvLabel01;
    this.tvLabel02 = tvLabel02;
    this.tvName02 = tvName02;
    this.tvName03 = tvName03;
    this.tvSave = tvSave;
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
