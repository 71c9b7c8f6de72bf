/*
 * Binds the dialog_filename_input layout: inflate creates the view tree and delegates to bind,
 * which finds the edit field, three text views and two plain views by ID and keeps them in final
 * fields. Lookups run in a fixed order and stop at the first missing view, whose resource name
 * goes into a NullPointerException. On success, the root cast to ConstraintLayout is what getRoot
 * returns.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenletia.five.R;

public final class DialogFilenameInputBinding implements ViewBinding {
  /**
   * The same root view bind received; the caller attaches it when inflate was called without
   * attaching.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFilename;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewBg;

  /**
   * Reached only from bind after every lookup succeeded, so all stored references are non-null.
   */
  private DialogFilenameInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFilename, @NonNull TextView tvContent, @NonNull TextView tvNo,
      @NonNull TextView tvYes, @NonNull View view5, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etFilename = etFilename;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.view5 = view5;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilenameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilenameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. When attaching is wanted it is
    // added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_filename_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilenameInputBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so that its ID can be reported.
    int id;
    // Reaching the statements after this block means a lookup failed. id then names the first view
    // in this order that could not be found.
    missingId: {
      // Text read from this EditText comes straight from user input and can be empty.
      id = R.id.et_filename;
      EditText etFilename = rootView.findViewById(id);
      if (etFilename == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting rootView means a binding can only be made from a root that is a ConstraintLayout.
      return new DialogFilenameInputBinding((ConstraintLayout) rootView, etFilename, tvContent,
          tvNo, tvYes, view5, viewBg);
    }
    // Converts the failing numeric ID into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
