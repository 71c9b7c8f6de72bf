/*
 * Declares the more-def screen's two view fields and its click listener. A subclass stores the
 * listener through setOnClickListener, and getOnClickListener reads it back.
 */
package com.fenletia.five.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views with ids in activity_more_def, plus the shared click listener.
 */
public abstract class ActivityMoreDefBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvMoreDef;
    /**
     * Written only by the subclass setter. It may be null, in which case ivBack is left with no
     * listener when bindings run.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityMoreDefBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RecyclerView rvMoreDef) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvMoreDef = rvMoreDef;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

}
