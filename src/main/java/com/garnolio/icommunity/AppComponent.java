/*
 * Sets the App as the view model factory of the QR, discover-search and add-community fragments,
 * so their view models come from the App's graph.
 */
package com.garnolio.icommunity;

import android.app.Application;

import app.brisavan.base.AddCommunityComponent;
import app.discover.navigation.DiscoverSearchComponent;
import app.valtato.qr.QrFragmentComponent;

import com.garnolio.icommunity.presentation.ui.authentication.add_community_brisavan.AddCommunityBrisavanFragment;
import com.garnolio.icommunity.presentation.ui.beach_pass.qr.QrFragment;
import com.garnolio.icommunity.presentation.ui.discover.search.BrisavanDiscoverSearchFragment;

import javax.inject.Inject;

/** The app's component: injects the fragments from the App's graph (the App is their view model factory). */
public final class AppComponent implements QrFragmentComponent, DiscoverSearchComponent, AddCommunityComponent {
    private final App app;

    @Inject
    public AppComponent(Application application) {
        this.app = (App) application;
    }

    /**
     * Each method only assigns the factory field, so it must run before the fragment requests its
     * view models.
     */
    @Override
    public void attachQrFragment(QrFragment qrFragment) {
        qrFragment.viewModelFactory = app;
    }

    @Override
    public void injectDiscoverSearchFragment(BrisavanDiscoverSearchFragment fragment) {
        fragment.viewModelFactory = app;
    }

    @Override
    public void injectAddCommunityFragment(AddCommunityBrisavanFragment fragment) {
        fragment.viewModelFactory = app;
    }
}
