/*
 * Binds the views of the item_record_list layout into final fields for direct access. inflate
 * builds the layout, optionally adds it to a parent, and then defers to bind. bind searches six
 * ids in order and, on the first miss, throws with that id's resource name instead of returning a
 * partly filled binding.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenletia.five.R;

public final class ItemRecordListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline2;

  public final ImageView imageView3;

  public final ImageView ivItemOpenAll;

  public final TextView tvItemClass;

  public final TextView tvItemDataTime;

  public final TextView tvItemTitleName;

  private ItemRecordListBinding(ConstraintLayout rootView, Guideline guideline2,
      ImageView imageView3, ImageView ivItemOpenAll, TextView tvItemClass, TextView tvItemDataTime,
      TextView tvItemTitleName) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageView3 = imageView3;
    this.ivItemOpenAll = ivItemOpenAll;
    this.tvItemClass = tvItemClass;
    this.tvItemDataTime = tvItemDataTime;
    this.tvItemTitleName = tvItemTitleName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root gets no container layout params.
   */
  public static ItemRecordListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only provides layout params here, and the
    // root joins it through addView when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordListBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A break skips the constructor call and lands on the throw, with id still holding the last id
    // searched. For example, if guideline2 and imageView3 are found but iv_item_open_all is not,
    // the error names iv_item_open_all and the remaining three ids are never looked up.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_item_open_all;
      ImageView ivItemOpenAll = (ImageView) rootView.findViewById(id);
      if (ivItemOpenAll == null) {
        break missingId;
      }

      id = R.id.tv_item_class;
      TextView tvItemClass = (TextView) rootView.findViewById(id);
      if (tvItemClass == null) {
        break missingId;
      }

      id = R.id.tv_item_data_time;
      TextView tvItemDataTime = (TextView) rootView.findViewById(id);
      if (tvItemDataTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title_name;
      TextView tvItemTitleName = (TextView) rootView.findViewById(id);
      if (tvItemTitleName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, so no field of the returned binding is null.
      return new ItemRecordListBinding((ConstraintLayout) rootView, guideline2, imageView3,
          ivItemOpenAll, tvItemClass, tvItemDataTime, tvItemTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
