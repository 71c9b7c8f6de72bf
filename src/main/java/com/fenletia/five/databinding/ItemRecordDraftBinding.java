/*
 * Holds typed references to the views of the item_record_draft layout, so callers reach them as
 * fields instead of repeated findViewById calls. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up the eight child ids in a fixed order, stops at the first one it
 * cannot find and throws with that id's resource name. On success it returns a binding whose final
 * fields keep the found views for the binding's whole life.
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

public final class ItemRecordDraftBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with a ClassCastException before any missing-view check runs.
   */
  private final ConstraintLayout rootView;

  public final Guideline guideline2;

  public final ImageView imageView3;

  public final ImageView ivItemDraftAll;

  public final ImageView ivItemDraftStart;

  public final TextView tvItemDraftCapacity;

  public final TextView tvItemDraftClass;

  public final TextView tvItemDraftName;

  public final TextView tvItemDraftTime;

  private ItemRecordDraftBinding(ConstraintLayout rootView, Guideline guideline2,
      ImageView imageView3, ImageView ivItemDraftAll, ImageView ivItemDraftStart,
      TextView tvItemDraftCapacity, TextView tvItemDraftClass, TextView tvItemDraftName,
      TextView tvItemDraftTime) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageView3 = imageView3;
    this.ivItemDraftAll = ivItemDraftAll;
    this.ivItemDraftStart = ivItemDraftStart;
    this.tvItemDraftCapacity = tvItemDraftCapacity;
    this.tvItemDraftClass = tvItemDraftClass;
    this.tvItemDraftName = tvItemDraftName;
    this.tvItemDraftTime = tvItemDraftTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater gives the root no layout params from a container;
   * use the three-argument form when the row will sit inside a RecyclerView or other ViewGroup.
   */
  public static ItemRecordDraftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordDraftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below, so parent still
    // supplies layout params while the root is added only on request. Passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_record_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordDraftBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step sets id before searching, so when a break leaves this block id holds exactly the
    // view that was absent. For example, if tv_item_draft_class is missing, the first five lookups
    // succeed, the sixth breaks, and the message names tv_item_draft_class.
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

      id = R.id.iv_item_draft_all;
      ImageView ivItemDraftAll = (ImageView) rootView.findViewById(id);
      if (ivItemDraftAll == null) {
        break missingId;
      }

      id = R.id.iv_item_draft_start;
      ImageView ivItemDraftStart = (ImageView) rootView.findViewById(id);
      if (ivItemDraftStart == null) {
        break missingId;
      }

      id = R.id.tv_item_draft_capacity;
      TextView tvItemDraftCapacity = (TextView) rootView.findViewById(id);
      if (tvItemDraftCapacity == null) {
        break missingId;
      }

      id = R.id.tv_item_draft_class;
      TextView tvItemDraftClass = (TextView) rootView.findViewById(id);
      if (tvItemDraftClass == null) {
        break missingId;
      }

      id = R.id.tv_item_draft_name;
      TextView tvItemDraftName = (TextView) rootView.findViewById(id);
      if (tvItemDraftName == null) {
        break missingId;
      }

      id = R.id.tv_item_draft_time;
      TextView tvItemDraftTime = (TextView) rootView.findViewById(id);
      if (tvItemDraftTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, so every public field of the
      // binding is non-null.
      return new ItemRecordDraftBinding((ConstraintLayout) rootView, guideline2, imageView3,
          ivItemDraftAll, ivItemDraftStart, tvItemDraftCapacity, tvItemDraftClass, tvItemDraftName,
          tvItemDraftTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
