/*
 * Holds the requests layout's toolbar, title container and title as final fields, which its
 * subclass looks up and passes in.
 */
package com.garnolio.marakez.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRequestsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final LinearLayout titleContainer;
    public final TextView toolbarTitle;

    protected ActivityRequestsBinding(Object bindingComponent, View root, Toolbar toolbar, LinearLayout titleContainer,
            TextView toolbarTitle) {
        // Every view is passed in already found, so this class does no lookups itself.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleContainer = titleContainer;
        this.toolbarTitle = toolbarTitle;
    }
}
