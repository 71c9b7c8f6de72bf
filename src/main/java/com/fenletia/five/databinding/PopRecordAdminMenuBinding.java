/*
 * Binds the fourteen child views of the pop_record_admin_menu layout, eight of them the
 * iv_media_it1 to iv_media_it8 images, into final fields. The inflate overloads build the layout,
 * attach it to a parent only on request, and then call bind. bind searches the ids in a fixed
 * order and stops at the first miss, throwing with that id's resource name, so a binding is never
 * returned with a null field. The root itself must be a ConstraintLayout, because bind casts it
 * before calling the constructor.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenletia.five.R;

public final class PopRecordAdminMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout9;

  public final Guideline guideline9;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView ivMediaIt1;

  public final ImageView ivMediaIt2;

  public final ImageView ivMediaIt3;

  public final ImageView ivMediaIt4;

  public final ImageView ivMediaIt5;

  public final ImageView ivMediaIt6;

  public final ImageView ivMediaIt7;

  public final ImageView ivMediaIt8;

  public final ImageView ivPopBack;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries view_background without a
   * cast.
   */
  public final View viewBackground;

  private PopRecordAdminMenuBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout9, Guideline guideline9, ImageView imageView5,
      ImageView imageView6, ImageView ivMediaIt1, ImageView ivMediaIt2, ImageView ivMediaIt3,
      ImageView ivMediaIt4, ImageView ivMediaIt5, ImageView ivMediaIt6, ImageView ivMediaIt7,
      ImageView ivMediaIt8, ImageView ivPopBack, View viewBackground) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.guideline9 = guideline9;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.ivMediaIt1 = ivMediaIt1;
    this.ivMediaIt2 = ivMediaIt2;
    this.ivMediaIt3 = ivMediaIt3;
    this.ivMediaIt4 = ivMediaIt4;
    this.ivMediaIt5 = ivMediaIt5;
    this.ivMediaIt6 = ivMediaIt6;
    this.ivMediaIt7 = ivMediaIt7;
    this.ivMediaIt8 = ivMediaIt8;
    this.ivPopBack = ivPopBack;
    this.viewBackground = viewBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no container layout params.
   */
  public static PopRecordAdminMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopRecordAdminMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs the layout params, and the root is added
    // through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_record_admin_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopRecordAdminMenuBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in field order and id is set before each one. For example, if iv_media_it5 is
    // missing, the eight lookups from constraintLayout9 through iv_media_it4 succeed, the ninth
    // breaks, and the error names iv_media_it5; the ids after it are never searched.
    missingId: {
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_media_it1;
      ImageView ivMediaIt1 = (ImageView) rootView.findViewById(id);
      if (ivMediaIt1 == null) {
        break missingId;
      }

      id = R.id.iv_media_it2;
      ImageView ivMediaIt2 = (ImageView) rootView.findViewById(id);
      if (ivMediaIt2 == null) {
        break missingId;
      }

      id = R.id.iv_media_it3;
      ImageView ivMediaIt3 = (ImageView) rootView.findViewById(id);
      if (ivMediaIt3 == null) {
        break missingId;
      }

      id = R.id.iv_media_it4;
      ImageView ivMediaIt4 = (ImageView) rootView.findViewById(id);
      if (ivMediaIt4 == null) {
        break missingId;
      }

      id = R.id.iv_media_it5;
      ImageView ivMediaIt5 = (ImageView) rootView.findViewById(id);
      if (ivMediaIt5 == null) {
        break missingId;
      }

      id = R.id.iv_media_it6;
      ImageView ivMediaIt6 = (ImageView) rootView.findViewById(id);
      if (ivMediaIt6 == null) {
        break missingId;
      }

      id = R.id.iv_media_it7;
      ImageView ivMediaIt7 = (ImageView) rootView.findViewById(id);
      if (ivMediaIt7 == null) {
        break missingId;
      }

      id = R.id.iv_media_it8;
      ImageView ivMediaIt8 = (ImageView) rootView.findViewById(id);
      if (ivMediaIt8 == null) {
        break missingId;
      }

      id = R.id.iv_pop_back;
      ImageView ivPopBack = (ImageView) rootView.findViewById(id);
      if (ivPopBack == null) {
        break missingId;
      }

      id = R.id.view_background;
      // No cast is applied here, unlike the other lookups, so only absence, not view type, can
      // fail this step.
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. Most of the arguments are ImageViews,
      // so their order must match the constructor's parameter order exactly, because a swap would
      // still compile and leave fields pointing at each other's views.
      return new PopRecordAdminMenuBinding((ConstraintLayout) rootView, constraintLayout9,
          guideline9, imageView5, imageView6, ivMediaIt1, ivMediaIt2, ivMediaIt3, ivMediaIt4,
          ivMediaIt5, ivMediaIt6, ivMediaIt7, ivMediaIt8, ivPopBack, viewBackground);
    }
    // Looking the id up as a resource name makes the message show the layout id, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
