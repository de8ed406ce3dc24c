/*
 * Shows the community info screens under a toolbar driven by a NavController. onCreate inflates
 * the layout, makes the toolbar the action bar with an up arrow, tints its icon, and registers the
 * activity as a listener for destination changes. Every destination gets the same toolbar title.
 * At the root destination, the up button also triggers a back press. onDestroy drops the binding
 * and the controller.
 */
package com.garnolio.icommunity.presentation.ui.community_info;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.garnolio.marakez.R;

import dagger.hilt.android.AndroidEntryPoint;

import pf.BaseActivity;

import rk.Validators;

import com.garnolio.marakez.databinding.ActivityCommunityInfoBinding;

@AndroidEntryPoint
public final class CommunityInfoActivity extends BaseActivity implements NavController.OnDestinationChangedListener {
    public ActivityCommunityInfoBinding binding;
    public NavController navController;

    @Override
    public final boolean onSupportNavigateUp() {
        NavDestination destination = this.navController.getCurrentDestination();
        boolean isRootDestination = false;
        if (destination != null && destination.getId() == R.id.navigation_community_info)
            isRootDestination = true;
        // At the root the back dispatcher runs first; navigateUp is still tried on the next line.
        if (isRootDestination)
            getOnBackPressedDispatcher().onBackPressed();

        // navigateUp returns false when there is nothing to pop, so the base class handles it.
        return this.navController.navigateUp() || super.onSupportNavigateUp();
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        // Title is fixed, whichever destination was reached.
        this.binding.toolbarTitle.setText(getString(R.string.community_info));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, then installed as the whole content view.
        ActivityCommunityInfoBinding inflated = DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_communiyty_info, null, false);
        this.binding = inflated;
        inflated.setLifecycleOwner(this);
        setContentView(this.binding.getRoot());
        setSupportActionBar(this.binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Validators.setNavigationIconColor(this.binding.toolbar, getColor(R.color.navigation_up_color));
        // Must follow setContentView, because the lookup searches the view hierarchy for the nav
        // host fragment.
        this.navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        this.navController.addOnDestinationChangedListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // References are cleared after the base teardown.
        this.binding = null;
        this.navController = null;
    }

}
