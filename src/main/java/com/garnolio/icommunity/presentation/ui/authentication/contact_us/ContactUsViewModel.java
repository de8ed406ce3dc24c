/*
 * View model holding two snapshot states. One is seeded from PreferenceHelper's selected language
 * when the model is constructed, and the other is seeded with Status.DEFAULT.
 */
package com.garnolio.icommunity.presentation.ui.authentication.contact_us;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import c1.b_2;

import com.garnolio.icommunity.manager.local.PreferenceHelper;
import com.garnolio.icommunity.manager.local.ResourceProvider;
import com.garnolio.icommunity.utils.Status;

public final class ContactUsViewModel extends ViewModel {
    public final ParcelableSnapshotMutableState selectedLanguage$delegate;
    public final ParcelableSnapshotMutableState status$delegate;
    
    @javax.inject.Inject
    public ContactUsViewModel(
    PreferenceHelper preferenceHelper,
    ResourceProvider resourceProvider) {
        super();
        // The language is read from PreferenceHelper only here, in the constructor; no shown code
        // reads it again.
        selectedLanguage$delegate = b_2.K(preferenceHelper.getSelectedLanguage());
        status$delegate = b_2.K(Status.DEFAULT);
    }
}
