/*
 * Holds typed references to the views of the dialog_cropping layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up each required view by ID in a fixed order. On the first view it cannot find, it throws
 * with that view's resource name. Otherwise it hands every view to the private constructor, which
 * stores them in final fields that getRoot and the public fields expose.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lhd.audiowave.AudioWaveView;
import com.fenletia.five.R;

public final class DialogCroppingBinding implements ViewBinding {
  /**
   * Root exactly as passed to bind. When the binding was inflated without attaching, this is the
   * view the caller must add to a container to show the dialog's contents.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind throws before construction if this view or any other listed view is absent, so none of
   * the public fields can be null once an instance exists.
   */
  @NonNull
  public final AudioWaveView audioView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rbPosition01;

  @NonNull
  public final RadioButton rbPosition02;

  @NonNull
  public final RadioButton rbPosition03;

  @NonNull
  public final RadioGroup rgPosition;

  @NonNull
  public final RadioGroup rgSave;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSetEnd;

  @NonNull
  public final TextView tvSetStart;

  @NonNull
  public final View viewBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument. It
   * only stores references and does no lookups of its own.
   */
  private DialogCroppingBinding(@NonNull ConstraintLayout rootView, @NonNull AudioWaveView audioView,
      @NonNull Guideline guideline5, @NonNull ImageView ivPlay, @NonNull LinearLayout lvSeekBar,
      @NonNull RadioButton rb01, @NonNull RadioButton rb02, @NonNull RadioButton rbPosition01,
      @NonNull RadioButton rbPosition02, @NonNull RadioButton rbPosition03,
      @NonNull RadioGroup rgPosition, @NonNull RadioGroup rgSave, @NonNull SeekBar seekBar,
      @NonNull TextView textView21, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView tvCancle, @NonNull TextView tvContent, @NonNull TextView tvCurrent,
      @NonNull TextView tvDuration, @NonNull TextView tvSave, @NonNull TextView tvSetEnd,
      @NonNull TextView tvSetStart, @NonNull View viewBg) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.guideline5 = guideline5;
    this.ivPlay = ivPlay;
    this.lvSeekBar = lvSeekBar;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rbPosition01 = rbPosition01;
    this.rbPosition02 = rbPosition02;
    this.rbPosition03 = rbPosition03;
    this.rgPosition = rgPosition;
    this.rgSave = rgSave;
    this.seekBar = seekBar;
    this.textView21 = textView21;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvSave = tvSave;
    this.tvSetEnd = tvSetEnd;
    this.tvSetStart = tvSetStart;
    this.viewBg = viewBg;
  }

  /**
   * Returns the view that bind cast to ConstraintLayout, so the layout's root must be a
   * ConstraintLayout for any binding to exist.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static DialogCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach set to true returns the parent
    // rather than the layout's own root. Attaching is done below with addView so that bind always
    // receives the root.
    View root = inflater.inflate(R.layout.dialog_cropping, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which ID is reported when several views are missing:
   * only the first missing one in this sequence appears in the exception.
   */
  @NonNull
  public static DialogCroppingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so that its ID can be reported.
    int id;
    // The block ends in a return, so control reaches the statements after it only when some lookup
    // returned null. At that point id holds that view's ID, because each step assigns id before
    // searching.
    missingId: {
      // findViewById searches rootView and all of its descendants, not just direct children.
      id = R.id.audioView;
      AudioWaveView audioView = rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      // A Guideline only positions other views, but it is still required here; without it in the
      // tree the whole binding fails.
      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lv_seekBar;
      LinearLayout lvSeekBar = rootView.findViewById(id);
      if (lvSeekBar == null) {
        break missingId;
      }

      id = R.id.rb_01;
      RadioButton rb01 = rootView.findViewById(id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb_02;
      RadioButton rb02 = rootView.findViewById(id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rb_position_01;
      RadioButton rbPosition01 = rootView.findViewById(id);
      if (rbPosition01 == null) {
        break missingId;
      }

      id = R.id.rb_position_02;
      RadioButton rbPosition02 = rootView.findViewById(id);
      if (rbPosition02 == null) {
        break missingId;
      }

      id = R.id.rb_position_03;
      RadioButton rbPosition03 = rootView.findViewById(id);
      if (rbPosition03 == null) {
        break missingId;
      }

      id = R.id.rg_position;
      RadioGroup rgPosition = rootView.findViewById(id);
      if (rgPosition == null) {
        break missingId;
      }

      id = R.id.rg_save;
      RadioGroup rgSave = rootView.findViewById(id);
      if (rgSave == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_set_end;
      TextView tvSetEnd = rootView.findViewById(id);
      if (tvSetEnd == null) {
        break missingId;
      }

      id = R.id.tv_set_start;
      TextView tvSetStart = rootView.findViewById(id);
      if (tvSetStart == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout. With another root type
      // this fails even after every lookup has passed.
      return new DialogCroppingBinding((ConstraintLayout) rootView, audioView, guideline5, ivPlay,
          lvSeekBar, rb01, rb02, rbPosition01, rbPosition02, rbPosition03, rgPosition, rgSave,
          seekBar, textView21, textView38, textView39, tvCancle, tvContent, tvCurrent, tvDuration,
          tvSave, tvSetEnd, tvSetStart, viewBg);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, if
    // tv_save is absent the message names the id/tv_save resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any caller holding a binding can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
