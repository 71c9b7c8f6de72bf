/*
 * Holds typed references to the views of the fra_main_three layout and a bindable click listener,
 * and offers inflate and bind factories for that layout. Each inflate overload without a component
 * passes DataBindingUtil's default component to the library's inflateInternal with
 * R.layout.fra_main_three. bind goes through the library's bind with the same id. A subclass
 * provides the views through the constructor and implements setOnClickListener; getOnClickListener
 * returns what that setter stored.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletia.five.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainThreeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDataNull;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EditText etSelect;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView ivThreeAdd;
    @NonNull
    public final TextView ivTop1;
    @NonNull
    public final RecyclerView rvThreeRecordShow;
    @NonNull
    public final StatusBarView statusBarView2;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Fields are assigned in parameter order, so a subclass must pass the nine views in exactly
     * this sequence. Swapping two views of the same type still compiles but fills the wrong field.
     */
    protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clDataNull, ConstraintLayout constraintLayout, FrameLayout container,
        EditText etSelect, ImageView imageView7, ImageView ivThreeAdd, TextView ivTop1,
        RecyclerView rvThreeRecordShow, StatusBarView statusBarView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDataNull = clDataNull;
        this.constraintLayout = constraintLayout;
        this.container = container;
        this.etSelect = etSelect;
        this.imageView7 = imageView7;
        this.ivThreeAdd = ivThreeAdd;
        this.ivTop1 = ivTop1;
        this.rvThreeRecordShow = rvThreeRecordShow;
        this.statusBarView2 = statusBarView2;
    }

    /**
     * Implemented by the subclass, which stores the listener in mOnClickListener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    /**
     * Returns null until a listener has been set.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the new view is not
     * added to it.
     */
    @NonNull
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Form that takes an explicit binding component. Both inflate paths that pass a parent end
     * here.
     */
    @NonNull
    @Deprecated
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching the view anywhere.
     */
    @NonNull
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FraMainThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create. The result is cast to this
        // type.
        return (FraMainThreeBinding)bind(component, view, R.layout.fra_main_three);
    }
}
