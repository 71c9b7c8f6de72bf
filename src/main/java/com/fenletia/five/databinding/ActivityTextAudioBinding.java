/*
 * Declares the text-to-audio screen's fifteen view fields and its shared click listener. The
 * protected constructor stores the views in field order. mOnClickListener is written by the
 * subclass setter and returned by getOnClickListener.
 */
package com.fenletia.five.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.BubbleSeekBar;

/**
 * Holds the views with ids in activity_text_audio, plus the shared click listener.
 */
public abstract class ActivityTextAudioBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout conAudio;
    @NonNull
    public final ConstraintLayout conSeType;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EditText etContext;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    /**
     * Comes from the com.xw.repo BubbleSeekBar library, not the platform SeekBar.
     */
    @NonNull
    public final BubbleSeekBar seekSpeed;
    @NonNull
    public final TextView tvAudio;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaveName;
    @NonNull
    public final TextView tvSeType;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvSpeed;
    /**
     * Null until the subclass setter runs, after which the subclass applies it to every clickable
     * view in one pass.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The parameters follow field order. Many are TextViews or ConstraintLayouts, so passing two
     * of them in swapped positions would still compile and bind the wrong views.
     */
    protected ActivityTextAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout conAudio, ConstraintLayout conSeType, FrameLayout container,
        EditText etContext, ImageView ivBack, ImageView ivClear, BubbleSeekBar seekSpeed,
        TextView tvAudio, TextView tvName, TextView tvPlay, TextView tvSave, TextView tvSaveName,
        TextView tvSeType, TextView tvSize, TextView tvSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conAudio = conAudio;
        this.conSeType = conSeType;
        this.container = container;
        this.etContext = etContext;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.seekSpeed = seekSpeed;
        this.tvAudio = tvAudio;
        this.tvName = tvName;
        this.tvPlay = tvPlay;
        this.tvSave = tvSave;
        this.tvSaveName = tvSaveName;
        this.tvSeType = tvSeType;
        this.tvSize = tvSize;
        this.tvSpeed = tvSpeed;
    }

    /**
     * The implementation in ActivityTextAudioBindingImpl stores the value, flags it dirty and
     * schedules a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

}
