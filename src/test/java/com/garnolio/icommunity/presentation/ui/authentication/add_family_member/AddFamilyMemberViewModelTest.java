/*
 * Tests AddFamilyMemberViewModel using AppTestSupport. invite sets a request model, sends the
 * event, waits for a final status and checks that it matches the response's status. One test goes
 * through the local backend, which accepts the first invitation and rejects a repeat with the same
 * email. The other covers field validation, normalisation and reset without a server.
 */
package com.garnolio.icommunity.presentation.ui.authentication.add_family_member;

import static com.garnolio.icommunity.AppTestSupport.*;
import static org.junit.Assert.*;
import com.garnolio.icommunity.network.request.authentication.InviteSecondaryMemberRequestModel;
import com.garnolio.icommunity.utils.Status;
import com.garnolio.marakez.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class AddFamilyMemberViewModelTest {
    private AddFamilyMemberViewModel vm;

    private Status invite(String email) throws Exception {
        var request = new InviteSecondaryMemberRequestModel();
        request.setFirstName("Mona");
        request.setEmail(email);
        vm.setRequestModel(request);
        // send resets the status to DEFAULT first, so the wait ends only on this request's
        // outcome.
        var status = send(vm.getStatus(), vm::onTriggerEvent);
        assertEquals(status, vm.getResponse().getValue().getStatus());
        return status;
    }

    @Test
    public void invitesMemberThenServerRejectsSameEmail() throws Exception {
        var server = startBackend();
        vm = viewModel(AddFamilyMemberViewModel.class);
        assertEquals(Status.SUCCESS, invite("mona@example.com"));
        // The server records each request body under "family_members"; the first one must carry
        // the invited email.
        assertEquals("mona@example.com", server.received("family_members").get(0).get("email").getAsString());
        assertEquals(Status.ERROR, invite("mona@example.com"));
        assertEquals("A family member with this email was already invited", vm.getResponse().getValue().getMessage());
        server.stop();
    }

    @Test
    public void validatesFieldsAndResetClearsThem() {
        vm = viewModel(AddFamilyMemberViewModel.class);
        // With every field empty, each validator sets a (true, required message) pair.
        vm.validateFirstName();
        vm.validateLastName();
        vm.validateEmail();
        vm.validatePhone();
        assertEquals(new Pair<>(true, str(R.string.register_owner_first_name_required)), vm.getFirstNameError().getValue());
        assertEquals(str(R.string.register_owner_email_required), msg(vm.getEmailError()));

        vm.getEmail().setValue("not-an-email");
        vm.getPhone().setValue("12ab");
        vm.validateEmail();
        vm.validatePhone();
        assertEquals(str(R.string.register_owner_email_format), msg(vm.getEmailError()));
        assertEquals(str(R.string.register_owner_phone_format), msg(vm.getPhoneError()));

        // Surrounding spaces and upper case are accepted: the email error pair becomes (false,
        // "").
        vm.getEmail().setValue(" Mona@Example.com ");
        vm.getPhone().setValue("0501234567");
        vm.validateEmail();
        vm.validatePhone();
        assertEquals(new Pair<>(false, ""), vm.getEmailError().getValue());
        // Validating the phone drops the leading 0, so 0501234567 becomes 501234567.
        assertEquals("501234567", vm.getPhone().getValue());

        // reset must clear the error pairs, the request model's fields and the response.
        vm.reset();
        assertEquals(new Pair<>(false, ""), vm.getFirstNameError().getValue());
        assertNull(vm.getRequestModel().getEmail());
        assertNull(vm.getResponse().getValue());
    }
}
