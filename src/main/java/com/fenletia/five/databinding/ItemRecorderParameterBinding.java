/*
 * Binds the item_recorder_parameter layout, whose root view doubles as the conSe field, plus one
 * TextView found by id. bind makes a single lookup: if tv_name is absent it throws naming that id;
 * otherwise it returns a binding in which rootView and conSe are the same object.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenletia.five.R;

public final class ItemRecorderParameterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout conSe;

  public final TextView tvName;

  private ItemRecorderParameterBinding(ConstraintLayout rootView, ConstraintLayout conSe,
      TextView tvName) {
    this.rootView = rootView;
    this.conSe = conSe;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecorderParameterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecorderParameterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recorder_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecorderParameterBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // No lookup is made for conSe: it is the root cast to ConstraintLayout, so it cannot trigger
      // the missing-id path and always refers to the same object as rootView.
      ConstraintLayout conSe = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRecorderParameterBinding((ConstraintLayout) rootView, conSe, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
