/*
 * Binds the item_video layout's five child views, one of them the app's RoundImageView, into final
 * fields. inflate creates the layout, attaches it by hand if asked, and calls bind. bind looks up
 * the ids in a fixed order, throws with the first missing id's resource name, and otherwise wraps
 * the root cast to ConstraintLayout.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenletia.five.R;
import com.fenletia.five.widget.view.RoundImageView;

public final class ItemVideoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView adArtist;

  public final TextView adDuration;

  public final RoundImageView adImage;

  public final TextView adName;

  public final ImageView ivSe;

  private ItemVideoBinding(ConstraintLayout rootView, TextView adArtist, TextView adDuration,
      RoundImageView adImage, TextView adName, ImageView ivSe) {
    this.rootView = rootView;
    this.adArtist = adArtist;
    this.adDuration = adDuration;
    this.adImage = adImage;
    this.adName = adName;
    this.ivSe = ivSe;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params; attachment happens through addView
   * when attachToParent is true, so that case needs a non-null parent.
   */
  public static ItemVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVideoBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // id is updated before each search, so a break leaves it naming the view that was not found.
    // For example, if ad_artist is found but ad_duration is not, the message names ad_duration and
    // ad_image, ad_name and iv_se are never searched.
    missingId: {
      id = R.id.ad_artist;
      TextView adArtist = (TextView) rootView.findViewById(id);
      if (adArtist == null) {
        break missingId;
      }

      id = R.id.ad_duration;
      TextView adDuration = (TextView) rootView.findViewById(id);
      if (adDuration == null) {
        break missingId;
      }

      id = R.id.ad_image;
      // The cast is to RoundImageView, so a view with this id that is some other kind of ImageView
      // fails with a ClassCastException rather than the missing-view error.
      RoundImageView adImage = (RoundImageView) rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_name;
      TextView adName = (TextView) rootView.findViewById(id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.iv_se;
      ImageView ivSe = (ImageView) rootView.findViewById(id);
      if (ivSe == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the returned binding is null.
      return new ItemVideoBinding((ConstraintLayout) rootView, adArtist, adDuration, adImage,
          adName, ivSe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
