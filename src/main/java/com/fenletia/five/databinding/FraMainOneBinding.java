/*
 * Declares the typed view references of the fra_main_one layout and its bindable click listener,
 * and provides factory methods that inflate or bind that layout. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overload that calls the library's
 * inflateInternal with R.layout.fra_main_one. bind follows the same pattern through the library's
 * bind. A subclass such as FraMainOneBindingImpl supplies the views to the constructor and
 * implements setOnClickListener, which stores the value that getOnClickListener returns.
 */
package com.fenletia.five.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.leaqi.drawer.SwipeDrawer;

import com.fenletia.five.R;
import com.fenletia.five.widget.view.WaveFormView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainOneBinding extends ViewDataBinding {
    /**
     * Four numbered menu groups share one naming scheme: container clMenuN, background
     * ivSelectBgN, icons ivMenuN and ivMenuConN, and label tvMenuN. In FraMainOneBindingImpl, only
     * the ivMenuN views receive the click listener.
     */
    @NonNull
    public final ConstraintLayout clMenu1;
    @NonNull
    public final ConstraintLayout clMenu2;
    @NonNull
    public final ConstraintLayout clMenu3;
    @NonNull
    public final ConstraintLayout clMenu4;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView;
    /**
     * Unlike imageView, imageView4 is one of the eight views that FraMainOneBindingImpl wires to
     * the shared click listener.
     */
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView ivCache1;
    @NonNull
    public final ImageView ivCache2;
    @NonNull
    public final ImageView ivCache3;
    @NonNull
    public final ImageView ivCache4;
    @NonNull
    public final ImageView ivMenu1;
    @NonNull
    public final ImageView ivMenu2;
    @NonNull
    public final ImageView ivMenu3;
    @NonNull
    public final ImageView ivMenu4;
    @NonNull
    public final ImageView ivMenuCon1;
    @NonNull
    public final ImageView ivMenuCon2;
    @NonNull
    public final ImageView ivMenuCon3;
    @NonNull
    public final ImageView ivMenuCon4;
    /**
     * ivRecordDeleter, ivRecordSave and ivStartRecord get the shared click listener in
     * FraMainOneBindingImpl; ivRecordLeft does not.
     */
    @NonNull
    public final ImageView ivRecordDeleter;
    @NonNull
    public final ImageView ivRecordLeft;
    @NonNull
    public final ImageView ivRecordSave;
    @NonNull
    public final ImageView ivSelectBg1;
    @NonNull
    public final ImageView ivSelectBg2;
    @NonNull
    public final ImageView ivSelectBg3;
    @NonNull
    public final ImageView ivSelectBg4;
    @NonNull
    public final ImageView ivShowLeft;
    @NonNull
    public final ImageView ivShowRight;
    @NonNull
    public final ImageView ivStartRecord;
    @NonNull
    public final ImageView ivSwipeTop;
    @NonNull
    public final ConstraintLayout leftDrawer;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final SwipeDrawer swipeDrawer;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvMenu1;
    @NonNull
    public final TextView tvMenu2;
    @NonNull
    public final TextView tvMenu3;
    @NonNull
    public final TextView tvMenu4;
    @NonNull
    public final TextView tvSetShow;
    @NonNull
    public final TextView tvStartRecord;
    @NonNull
    public final TextView tvTxtProgress;
    @NonNull
    public final WaveFormView wfvShow;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Assigns each view to its final field in parameter order, so a subclass must pass the views
     * in exactly this sequence. Swapping two views of the same type, such as two ImageViews, still
     * compiles but puts the wrong view in the field. FraMainOneBindingImpl passes 0 for
     * _localFieldCount.
     */
    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMenu1, ConstraintLayout clMenu2, ConstraintLayout clMenu3,
        ConstraintLayout clMenu4, ConstraintLayout constraintLayout,
        ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout7,
        ConstraintLayout constraintLayout8, FrameLayout container, ImageView imageView,
        ImageView imageView4, ImageView ivCache1, ImageView ivCache2, ImageView ivCache3,
        ImageView ivCache4, ImageView ivMenu1, ImageView ivMenu2, ImageView ivMenu3,
        ImageView ivMenu4, ImageView ivMenuCon1, ImageView ivMenuCon2, ImageView ivMenuCon3,
        ImageView ivMenuCon4, ImageView ivRecordDeleter, ImageView ivRecordLeft,
        ImageView ivRecordSave, ImageView ivSelectBg1, ImageView ivSelectBg2, ImageView ivSelectBg3,
        ImageView ivSelectBg4, ImageView ivShowLeft, ImageView ivShowRight, ImageView ivStartRecord,
        ImageView ivSwipeTop, ConstraintLayout leftDrawer, StatusBarView statusBarView,
        SwipeDrawer swipeDrawer, TextView textView, TextView textView5, TextView tvMenu1,
        TextView tvMenu2, TextView tvMenu3, TextView tvMenu4, TextView tvSetShow,
        TextView tvStartRecord, TextView tvTxtProgress, WaveFormView wfvShow) {
        // The superclass receives the root and the count of observed fields before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMenu1 = clMenu1;
        this.clMenu2 = clMenu2;
        this.clMenu3 = clMenu3;
        this.clMenu4 = clMenu4;
        this.constraintLayout = constraintLayout;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.container = container;
        this.imageView = imageView;
        this.imageView4 = imageView4;
        this.ivCache1 = ivCache1;
        this.ivCache2 = ivCache2;
        this.ivCache3 = ivCache3;
        this.ivCache4 = ivCache4;
        this.ivMenu1 = ivMenu1;
        this.ivMenu2 = ivMenu2;
        this.ivMenu3 = ivMenu3;
        this.ivMenu4 = ivMenu4;
        this.ivMenuCon1 = ivMenuCon1;
        this.ivMenuCon2 = ivMenuCon2;
        this.ivMenuCon3 = ivMenuCon3;
        this.ivMenuCon4 = ivMenuCon4;
        this.ivRecordDeleter = ivRecordDeleter;
        this.ivRecordLeft = ivRecordLeft;
        this.ivRecordSave = ivRecordSave;
        this.ivSelectBg1 = ivSelectBg1;
        this.ivSelectBg2 = ivSelectBg2;
        this.ivSelectBg3 = ivSelectBg3;
        this.ivSelectBg4 = ivSelectBg4;
        this.ivShowLeft = ivShowLeft;
        this.ivShowRight = ivShowRight;
        this.ivStartRecord = ivStartRecord;
        this.ivSwipeTop = ivSwipeTop;
        this.leftDrawer = leftDrawer;
        this.statusBarView = statusBarView;
        this.swipeDrawer = swipeDrawer;
        this.textView = textView;
        this.textView5 = textView5;
        this.tvMenu1 = tvMenu1;
        this.tvMenu2 = tvMenu2;
        this.tvMenu3 = tvMenu3;
        this.tvMenu4 = tvMenu4;
        this.tvSetShow = tvSetShow;
        this.tvStartRecord = tvStartRecord;
        this.tvTxtProgress = tvTxtProgress;
        this.wfvShow = wfvShow;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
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
     * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Form that takes an explicit binding component. Both inflate paths that pass a parent end
     * here.
     */
    @NonNull
    @Deprecated
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view has no parent layout parameters until it is
     * added to a container.
     */
    @NonNull
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false to inflateInternal.
        return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FraMainOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create. The result is cast to this
        // type.
        return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
    }
}
