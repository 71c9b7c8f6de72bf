/*
 * Declares the main screen's view fields: a page holder, four tab buttons and the recording
 * overlay. Each field is filled once by the subclass constructor and never reassigned.
 */
package com.fenletia.five.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views with ids in activity_main: the page holder, the four tab buttons and the overlay shown while recording.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSounding;
    @NonNull
    public final ViewPager2 mainPage;
    @NonNull
    public final RadioButton rbMy;
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final RadioButton rbThree;
    @NonNull
    public final RadioButton rbTwo;

    /**
     * The parameters follow the fields' alphabetical order. Four of them are RadioButtons, so a
     * subclass must match positions by hand; a swap would still compile.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clSounding, ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne,
        RadioButton rbThree, RadioButton rbTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSounding = clSounding;
        this.mainPage = mainPage;
        this.rbMy = rbMy;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
    }

}
