package com.garnolio.icommunity.presentation.ui.community_info;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.garnolio.marakez.R;

import dagger.hilt.android.AndroidEntryPoint;

import g.a_2;

import pf.BaseActivity;

import rk.Validators;

import s5.e_2;
import s5.g_2;

import com.garnolio.marakez.databinding.ActivityCommunityInfoBinding;

@AndroidEntryPoint
public final class CommunityInfoActivity extends BaseActivity implements NavController.OnDestinationChangedListener {
    public ActivityCommunityInfoBinding binding;
    public NavController navController;

    /**
     * At the root community-info destination, up also dispatches back, and then a normal up
     * navigation is still attempted. The superclass handles up only when the NavController cannot
     * navigate up.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = this.navController;
        NavDestination destination = navController.h();
        boolean isRootDestination = false;
        if (destination != null && destination.r == R.id.navigation_community_info)
            isRootDestination = true;
        if (isRootDestination)
            getOnBackPressedDispatcher().c();

        NavController navController2 = this.navController;
        return navController2.q() || super.onSupportNavigateUp();
    }

    /**
     * Every destination shows the same toolbar title.
     */
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        ActivityCommunityInfoBinding binding = this.binding;
        binding.toolbarTitle.setText(getString(R.string.community_info));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Static reads keep the class initialization order of the inflated binding
        int initMarker = ActivityCommunityInfoBinding.initMarker;
        DataBinderMapperImpl mapper = e_2.a;
        ActivityCommunityInfoBinding inflated = (ActivityCommunityInfoBinding) g_2.h(layoutInflater,
                R.layout.activity_communiyty_info, null, null);
        this.binding = inflated;
        inflated.n(this);
        g_2 root = this.binding;
        setContentView(root.d);
        setSupportActionBar(this.binding.toolbar);
        a_2 supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.m(true);
        }
        Validators.setNavigationIconColor(this.binding.toolbar, getColor(R.color.navigation_up_color));
        this.navController = androidx.navigation.g_2.a(this, R.id.nav_host_fragment);
        // Registering this listener makes onDestinationChanged reset the title on every
        // destination change.
        this.navController.b(this);
    }

    /**
     * Both references are released with the activity. Any callback that arrives after this would
     * see null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.binding = null;
        this.navController = null;
    }

}
