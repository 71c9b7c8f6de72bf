/*
 * Binds the views of the pop_adjustment layout, including a SeekBar and the tv_progress, tv_save
 * and tv_cancle texts, into final fields. inflate builds the layout without letting the inflater
 * attach it, adds it to the parent only on request, and then calls bind. bind resolves seven ids
 * in order and throws on the first one it cannot find, naming that id's resource.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenletia.five.R;

public final class PopAdjustmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline6;

  public final SeekBar seekBar;

  public final TextView textView24;

  public final TextView textView4;

  public final TextView tvCancle;

  public final TextView tvProgress;

  public final TextView tvSave;

  private PopAdjustmentBinding(ConstraintLayout rootView, Guideline guideline6, SeekBar seekBar,
      TextView textView24, TextView textView4, TextView tvCancle, TextView tvProgress,
      TextView tvSave) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.seekBar = seekBar;
    this.textView24 = textView24;
    this.textView4 = textView4;
    this.tvCancle = tvCancle;
    this.tvProgress = tvProgress;
    this.tvSave = tvSave;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root receives no layout params from a container.
   */
  public static PopAdjustmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopAdjustmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here keeps attachment under this method's control; parent still shapes the layout
    // params, and addView below runs only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopAdjustmentBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each lookup records its id first, so the throw after a break names the view that was absent.
    // For example, if seekBar is found but textView24 is not, the error names textView24 and the
    // last four ids are never searched.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the root is cast here, so a
      // non-ConstraintLayout root fails with a ClassCastException at this point.
      return new PopAdjustmentBinding((ConstraintLayout) rootView, guideline6, seekBar, textView24,
          textView4, tvCancle, tvProgress, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
