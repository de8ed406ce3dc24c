package com.garnolio.marakez.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import s5.g_2;

public abstract class ActivityCommunityInfoBinding extends g_2 {
    public static int initMarker;

    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    protected ActivityCommunityInfoBinding(Object bindingComponent, View root, Toolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
