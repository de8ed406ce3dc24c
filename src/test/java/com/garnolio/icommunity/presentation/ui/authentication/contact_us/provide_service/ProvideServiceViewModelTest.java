/*
 * Checks the quote-request view model against a local backend started by the shared test support.
 * Creating the view model logs one analytics event. Filling in the name and phone and then
 * triggering the event posts both to the contact_us endpoint. The second test runs each field
 * validator on empty input, then fixes three fields and reads every recorded flag back as one
 * list.
 */
package com.garnolio.icommunity.presentation.ui.authentication.contact_us.provide_service;

import static com.garnolio.icommunity.AppTestSupport.*;
import static org.junit.Assert.*;
import com.garnolio.icommunity.utils.Status;
import com.garnolio.marakez.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.List;


import analytics.AnalyticsTracker;
import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class ProvideServiceViewModelTest {
    @Test
    public void sendsQuoteRequestAndTracksOncePerViewModel() throws Exception {
        var server = startBackend();
        var analytics = app().get(AnalyticsTracker.class);
        var vm = viewModel(ProvideServiceViewModel.class);
        // Only constructing the view model records this event, before any input; the pair holds
        // the event name and the screen name.
        assertEquals(List.of(new Pair<>("Request a quote", "Contact Us")), analytics.getEvents());
        vm.getName().setValue("Omar");
        vm.getPhone().setValue("1012345678");
        // The status that send returns must match the status inside the response, so both views of
        // the result are checked.
        assertEquals(Status.SUCCESS, send(vm.getStatus(), vm::onTriggerEvent));
        assertEquals(Status.SUCCESS, vm.getResponse().getValue().getStatus());
        assertEquals(1, server.received("contact_us").size());
        assertEquals("Omar", server.received("contact_us").get(0).get("name").getAsString());
        assertEquals("1012345678", server.received("contact_us").get(0).get("mobile").getAsString());
        // A second instance logs a second event, so tracking happens once per view model, not once
        // per app.
        viewModel(ProvideServiceViewModel.class);
        assertEquals(2, analytics.getEvents().size());
        server.stop();
    }

    @Test
    public void validatesEachField() {
        var vm = viewModel(ProvideServiceViewModel.class);
        vm.validateName();
        vm.validateTitle();
        vm.validateBusinessType();
        vm.validatePhone();
        vm.validateLocation();
        assertEquals(str(R.string.contact_us_name_required), msg(vm.getNameError()));
        assertEquals(str(R.string.contact_us_my_location_required), msg(vm.getLocationError()));

        // A three-digit number still fails, so the phone error stays on the contact-number
        // message.
        vm.getPhone().setValue("050");
        vm.validatePhone();
        assertEquals(str(R.string.contact_us_contact_number_required), msg(vm.getPhoneError()));

        vm.getName().setValue("Omar");
        vm.getLocation().setValue("Cairo");
        vm.getPhone().setValue("01012345678");
        vm.validateName();
        vm.validateLocation();
        vm.validatePhone();
        // Validation stores the number without its leading zero: "01012345678" becomes
        // "1012345678", the same form the first test sends as mobile.
        assertEquals("1012345678", vm.getPhone().getValue());
        // Results are appended in call order. The empty round adds six true flags: name, title,
        // business type, phone, location, and phone again. The fixed round then adds false for
        // name, location and phone.
        assertEquals(List.of(true, true, true, true, true, true, false, false, false), vm.getValidationErrors());
    }
}
