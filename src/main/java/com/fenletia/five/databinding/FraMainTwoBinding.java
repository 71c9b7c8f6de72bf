/*
 * Subclasses supply the eight views through the protected constructor and implement
 * setOnClickListener, which stores mOnClickListener and schedules the rebind that applies it.
 * getOnClickListener returns the stored value, which is null until a listener is set.
 */
package com.fenletia.five.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with ids in fra_main_two, plus the shared click listener.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final ImageView ivRecordToo1;
    @NonNull
    public final ImageView ivRecordToo2;
    @NonNull
    public final ImageView ivRecordToo3;
    @NonNull
    public final ImageView ivRecordToo4;
    @NonNull
    public final ImageView ivRecordToo5;
    @NonNull
    public final ImageView ivRecordToo6;
    @NonNull
    public final ImageView ivRecordToo7;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container5, ImageView ivRecordToo1, ImageView ivRecordToo2,
        ImageView ivRecordToo3, ImageView ivRecordToo4, ImageView ivRecordToo5,
        ImageView ivRecordToo6, ImageView ivRecordToo7) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // FraMainTwoBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.ivRecordToo1 = ivRecordToo1;
        this.ivRecordToo2 = ivRecordToo2;
        this.ivRecordToo3 = ivRecordToo3;
        this.ivRecordToo4 = ivRecordToo4;
        this.ivRecordToo5 = ivRecordToo5;
        this.ivRecordToo6 = ivRecordToo6;
        this.ivRecordToo7 = ivRecordToo7;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

}
