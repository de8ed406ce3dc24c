/*
 * Creates gate notifications through the view model against the local backend and checks three
 * outcomes. A provider name reaches the server and gives SUCCESS. An empty name gives ERROR with a
 * message. A stopped server gives FAILED. The create helper builds a request for unit u1, triggers
 * it, and checks that the returned status matches the response's status. The second test covers
 * the unit list and the two validators.
 */
package com.garnolio.icommunity.presentation.ui.gate_notification.create_notification;

import static com.garnolio.icommunity.AppTestSupport.*;
import static org.junit.Assert.*;
import com.garnolio.icommunity.network.request.management.InviteRequestModel;
import com.garnolio.icommunity.utils.Status;
import com.garnolio.marakez.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateGateNotificationViewModelTest {
    private static Status create(CreateGateNotificationViewModel vm, String provider) throws Exception {
        var model = new InviteRequestModel();
        model.setProviderName(provider);
        model.setUnitId("u1");
        var status = send(vm.getStatus(), () -> vm.onTriggerEvent(model));
        // The status returned by send must match the status in the generate response.
        assertEquals(status, vm.getGenerateResponse().getValue().getStatus());
        return status;
    }

    @Test
    public void createsNotificationAndReportsServerAndNetworkFailures() throws Exception {
        var server = startBackend();
        prefs().setUserProperties(units(1));
        var vm = viewModel(CreateGateNotificationViewModel.class);
        assertEquals(Status.SUCCESS, create(vm, "Ahmed"));
        assertEquals("Ahmed", server.received("gate_notifications").get(0).get("providerName").getAsString());
        // An empty name yields ERROR, and the response carries this message.
        assertEquals(Status.ERROR, create(vm, ""));
        assertEquals("Provider name is required", vm.getGenerateResponse().getValue().getMessage());
        server.stop();
        // After stopping the server the send cannot reach it, which gives FAILED rather than
        // ERROR, still with a message.
        assertEquals(Status.FAILED, create(vm, "Ahmed"));
        assertNotNull(vm.getGenerateResponse().getValue().getMessage());
    }

    @Test
    public void unitsAndValidation() {
        prefs().setUserProperties(units(1));
        var single = viewModel(CreateGateNotificationViewModel.class);
        // With one unit there is no select-unit placeholder.
        assertEquals(List.of("A-101"), single.getUnitNames());

        prefs().setUserProperties(units(2));
        var vm = viewModel(CreateGateNotificationViewModel.class);
        assertEquals(List.of(str(R.string.services_select_unit), "A-101", "B-202"), vm.getUnitNames());
        vm.validateUnit();
        vm.validateProviderName();
        assertEquals(str(R.string.manage_users_end_date_dialog_unit_required), msg(vm.getUnitError()));
        assertEquals(str(R.string.gate_notifications_create_provider_error), msg(vm.getProviderNameError()));
        vm.getSelectedUnit().setValue("B-202");
        vm.getProviderName().setValue("Ahmed");
        vm.validateUnit();
        vm.validateProviderName();
        // Flags in call order: two true from the empty round, then two false after choosing B-202
        // and naming Ahmed.
        assertEquals(List.of(true, true, false, false), vm.getValidationResults());
    }
}
