/*
 * Binds the pop_audio_anchor layout's RecyclerView and one TextView into final fields. inflate
 * creates the layout, attaches it to parent by hand only when asked, and passes the root to bind.
 * bind looks up recycler and then textView4, throwing with the first missing id's resource name,
 * and otherwise wraps the root cast to ConstraintLayout.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenletia.five.R;

public final class PopAudioAnchorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recycler;

  public final TextView textView4;

  private PopAudioAnchorBinding(ConstraintLayout rootView, RecyclerView recycler,
      TextView textView4) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.textView4 = textView4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopAudioAnchorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; addView below attaches the root when
   * attachToParent is true, which then needs a non-null parent.
   */
  public static PopAudioAnchorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_audio_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopAudioAnchorBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler;
      // bind only locates the RecyclerView; setting an adapter or layout manager is left to the
      // code that uses this binding.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      return new PopAudioAnchorBinding((ConstraintLayout) rootView, recycler, textView4);
    }
    // Reached only through a break, with id holding recycler or textView4, whichever was searched
    // and not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
