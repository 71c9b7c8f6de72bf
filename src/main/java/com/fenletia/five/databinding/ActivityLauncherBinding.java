package com.fenletia.five.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the view with an id in activity_launcher, the container the splash is shown in.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
