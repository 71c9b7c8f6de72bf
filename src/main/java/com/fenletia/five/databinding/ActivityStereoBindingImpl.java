package com.fenletia.five.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * activity_stereo holds the same views as activity_blend, so it binds the same way.
 */
public class ActivityStereoBindingImpl extends ActivityBlendBindingImpl {

    public ActivityStereoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
