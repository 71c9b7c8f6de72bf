package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletia.five.R;

/**
 * Holds the views with ids in activity_recorder, plus the shared click listener.
 */
public abstract class ActivityRecorderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAudition;
    @NonNull
    public final ImageButton btnRecord;
    @NonNull
    public final ImageButton btnRecordDelete;
    @NonNull
    public final ConstraintLayout conBanzou;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBanzouDelete;
    @NonNull
    public final SeekBar seekBar01;
    @NonNull
    public final Switch switchBanzou;
    @NonNull
    public final TextView tvAddBanzou;
    @NonNull
    public final TextView tvBanzouName;
    @NonNull
    public final TextView tvBanzouVolume;
    @NonNull
    public final TextView tvRecorder;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaveName;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtProgress;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAudition, ImageButton btnRecord, ImageButton btnRecordDelete,
        ConstraintLayout conBanzou, ImageView ivBack, ImageView ivBanzouDelete, SeekBar seekBar01,
        Switch switchBanzou, TextView tvAddBanzou, TextView tvBanzouName, TextView tvBanzouVolume, TextView tvRecorder,
        TextView tvSave, TextView tvSaveName, TextView txtName, TextView txtProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAudition = btnAudition;
        this.btnRecord = btnRecord;
        this.btnRecordDelete = btnRecordDelete;
        this.conBanzou = conBanzou;
        this.ivBack = ivBack;
        this.ivBanzouDelete = ivBanzouDelete;
        this.seekBar01 = seekBar01;
        this.switchBanzou = switchBanzou;
        this.tvAddBanzou = tvAddBanzou;
        this.tvBanzouName = tvBanzouName;
        this.tvBanzouVolume = tvBanzouVolume;
        this.tvRecorder = tvRecorder;
        this.tvSave = tvSave;
        this.tvSaveName = tvSaveName;
        this.txtName = txtName;
        this.txtProgress = txtProgress;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecorderBinding>inflateInternal(inflater, R.layout.activity_recorder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecorderBinding>inflateInternal(inflater, R.layout.activity_recorder, null, false, component);
    }
    public static ActivityRecorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecorderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecorderBinding)bind(component, view, R.layout.activity_recorder);
    }
}
