/*
 * Declares the recorder screen's sixteen view fields and its shared click listener. The protected
 * constructor stores the views in field order. A subclass implements setOnClickListener to fill
 * mOnClickListener, and getOnClickListener returns that value. The views can be used once the
 * subclass constructor has run.
 */
package com.fenletia.five.databinding;

import android.view.View;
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
import androidx.databinding.ViewDataBinding;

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
    /**
     * Set by the subclass setter and read when bindings run; null is allowed.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The parameters are in alphabetical field order. Several share a type, so if a subclass
     * swapped two TextViews it would still compile and quietly mix up the fields.
     */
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

    /**
     * The implementation in ActivityRecorderBindingImpl stores the value, marks it dirty and
     * schedules a rebind rather than wiring the views at once.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    /**
     * Returns the last value given to setOnClickListener, or null before any call.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

}
