/*
 * Both the onboarding and contact-us view models read the saved language when created. Setting it
 * to "ar" first makes each start with that language and a DEFAULT status. The contact-us model's
 * states are read through selectedLanguage$delegate and status$delegate.
 */
package com.garnolio.icommunity.presentation.ui.brokerage.onboarding;

import static com.garnolio.icommunity.AppTestSupport.*;
import static org.junit.Assert.*;
import com.garnolio.icommunity.presentation.ui.authentication.contact_us.ContactUsViewModel;
import com.garnolio.icommunity.utils.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingViewModelTest {
    @Test
    public void screensStartWithSavedLanguageAndDefaultStatus() {
        // Must precede both view-model creations, since the language is read at construction.
        prefs().setSelectedLanguage("ar");
        var onBoarding = viewModel(OnBoardingViewModel.class);
        var contactUs = viewModel(ContactUsViewModel.class);
        assertEquals("ar", onBoarding.selectedLanguage.getValue());
        assertEquals(Status.DEFAULT, onBoarding.status.getValue());
        assertEquals("ar", contactUs.selectedLanguage$delegate.getValue());
        assertEquals(Status.DEFAULT, contactUs.status$delegate.getValue());
    }
}
