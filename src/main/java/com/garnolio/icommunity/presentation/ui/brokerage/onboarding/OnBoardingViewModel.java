/*
 * Holds the onboarding screen's state: the language read once from preferences when the view model
 * is built, and a status that starts as Status.DEFAULT and is exposed for the UI to change or
 * observe.
 */
package com.garnolio.icommunity.presentation.ui.brokerage.onboarding;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import c1.b_2;

import com.garnolio.icommunity.manager.local.PreferenceHelper;
import com.garnolio.icommunity.manager.local.ResourceProvider;
import com.garnolio.icommunity.utils.Status;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class OnBoardingViewModel extends ViewModel {
    public final ParcelableSnapshotMutableState selectedLanguage;
    public final ParcelableSnapshotMutableState<Status> status;

    @Inject
    public OnBoardingViewModel(PreferenceHelper preferenceHelper, ResourceProvider resourceProvider) {
        this.selectedLanguage = b_2.K(preferenceHelper.getSelectedLanguage());
        // Status starts at DEFAULT until other code updates it.
        this.status = b_2.K(Status.DEFAULT);
    }
}
