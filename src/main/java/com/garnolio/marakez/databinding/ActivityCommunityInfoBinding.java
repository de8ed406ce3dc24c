/*
 * Holds the community info layout's toolbar and title as final fields. Its subclass finds these
 * views and hands them to the constructor.
 */
package com.garnolio.marakez.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommunityInfoBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    protected ActivityCommunityInfoBinding(Object bindingComponent, View root, Toolbar toolbar, TextView toolbarTitle) {
        // The views are stored only after the base constructor has run, so they are set before any
        // caller sees the binding.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
