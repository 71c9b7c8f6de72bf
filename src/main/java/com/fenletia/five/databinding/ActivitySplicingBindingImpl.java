package com.fenletia.five.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * activity_splicing holds the same views as activity_blend, so it binds the same way.
 */
public class ActivitySplicingBindingImpl extends ActivityBlendBindingImpl {

    public ActivitySplicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
