/*
 * Tests RequestsViewModel, taken from a fully started RequestsActivity, against a local
 * BackendServer whose address is written as base_url into the app_settings preferences before each
 * test. Requests the view model sends are read back from the server by collection name and checked
 * field by field. The await helper resets the shared status to DEFAULT, starts a call and idles
 * the main looper until the status leaves DEFAULT and LOADING, so each backend call is followed to
 * its end. The tests cover submission with audio and with attachments, field validation, the
 * duplicate check, permission loading, time slot building, and recording and playback reset.
 * FlavorParams.APP_ID is saved at construction and restored after each test because one test
 * switches it.
 */
package com.garnolio.icommunity.presentation.ui.requests_and_permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import com.garnolio.icommunity.domain.service.ScheduleItem;
import com.garnolio.icommunity.domain.service.ServicesItem;
import com.garnolio.icommunity.manager.local.ApplicationID;
import com.garnolio.icommunity.manager.local.FlavorParams;
import com.garnolio.icommunity.utils.Status;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class RequestsViewModelTest {
    /**
     * A new server for each test instance; startBackend starts it and stopBackend stops it.
     */
    private final BackendServer server = new BackendServer();
    /**
     * Captured when the test instance is built, before any test changes the flavour.
     */
    private final String appId = FlavorParams.APP_ID;

    @Before
    public void startBackend() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the address is stored before any activity or view model
        // is created.
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("base_url", server.start()).commit();
    }

    @After
    public void stopBackend() {
        server.stop();
        FlavorParams.APP_ID = appId;
    }

    /**
     * Each call launches a new activity, and ViewModelProvider scopes the view model to it, so
     * tests never share one.
     */
    private static RequestsViewModel viewModel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestsActivity.class);
        RequestsActivity activity = Robolectric.buildActivity(RequestsActivity.class, intent).setup().get();
        return new ViewModelProvider(activity).get(RequestsViewModel.class);
    }

    /**
     * Title and code derive from the id, so svc-1 gives Title svc-1 and C-svc-1; only type, the
     * image-mandatory flag and the schedule vary.
     */
    private static ServicesItem service(String id, String type, Boolean imageMandatory, List<ScheduleItem> schedule) {
        return new ServicesItem(id, "Title " + id, null, type, "C-" + id, imageMandatory, schedule);
    }

    /** Runs the main looper until a call started now ends; returns its final status. */
    private static Status await(RequestsViewModel vm, Runnable call) throws InterruptedException {
        // Resetting to DEFAULT first keeps an earlier SUCCESS from being taken as the end of this
        // call.
        vm.getStatus().setValue(Status.DEFAULT);
        call.run();
        // Up to 500 rounds of 10 ms, about five seconds; on timeout the last status, possibly
        // still LOADING, is returned and the caller's assertion fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Status s = vm.getStatus().getValue();
            if (s != Status.DEFAULT && s != Status.LOADING) return s;
            Thread.sleep(10);
        }
        return vm.getStatus().getValue();
    }

    /**
     * Fills vendor, phone and email with values the successful submits depend on; the email has
     * capitals and a trailing space and must still pass validation.
     */
    private static void contact(RequestsViewModel vm) {
        vm.getSelectedVendor().setValue(service("vendor-1", "vendor", null, null));
        vm.getMobileNumber().setValue("0501234567");
        vm.getEmail().setValue("Resident@Example.com ");
    }

    @Test
    public void submitSendsScheduledRequestWithAudio() throws Exception {
        RequestsViewModel vm = viewModel();
        contact(vm);
        // The type is written Schedule with a capital, and the request must still carry the
        // preferred date and time.
        vm.setSelectedService(service("svc-1", "Schedule", false, null));
        vm.getPreferredDate().setValue("25/12/2026");
        vm.getPreferredTime().setValue("09:00 AM - 11:00 AM");
        // Three bytes are written to the recorder's output path so the uploaded audio part has a
        // known size of 3.
        vm.startRecording();
        File audio = new File(shadowOf(vm.getRecorder()).getOutputPath());
        Files.write(audio.toPath(), new byte[] {1, 2, 3});

        assertEquals(Status.SUCCESS, await(vm, vm::submitRequest));
        List<JsonObject> sent = server.received("requests");
        assertEquals(1, sent.size());
        JsonObject r = sent.get(0);
        // The phone number is sent without its leading 0: 0501234567 becomes 501234567.
        assertEquals("501234567", r.get("customerMobile").getAsString());
        // 25/12/2026, read as day/month/year, is sent as midnight UTC in ISO form.
        assertEquals("2026-12-25T00:00:00.000Z", r.get("preferredDate").getAsString());
        assertEquals("09:00 AM - 11:00 AM", r.get("preferredTime").getAsString());
        // The selected service id goes out as propertyUid and the vendor id as customerUid.
        assertEquals("svc-1", r.get("propertyUid").getAsString());
        assertEquals("vendor-1", r.get("customerUid").getAsString());
        // The audio must be the first multipart file, in field audio, with the recorder's file
        // name and size 3.
        JsonObject file = r.getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("audio", file.get("field").getAsString());
        assertEquals(audio.getName(), file.get("filename").getAsString());
        assertEquals(3, file.get("size").getAsInt());
    }

    @Test
    public void scheduleWithoutDatesNeedsAPickedPreferredDate() {
        RequestsViewModel vm = viewModel();
        contact(vm);
        vm.setSelectedService(service("svc-4", "schedule", null, null));
        // With no preferred date or time picked for a schedule service, submitting must mark both
        // errors and send nothing.
        vm.submitRequest();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.getPreferredDateError().getValue().getFirst());
        assertTrue(vm.getPreferredTimeError().getValue().getFirst());
        assertTrue(server.received("requests").isEmpty());
    }

    @Test
    public void validationBlocksSendingUntilFieldsAreValid() throws Exception {
        // Switched to ApplicationID.Brisavan for this test only; stopBackend restores it.
        FlavorParams.APP_ID = ApplicationID.Brisavan.getAppID();
        RequestsViewModel vm = viewModel();
        vm.getSelectedVendor().setValue(service("vendor-1", "vendor", null, null));
        // A security service with image mandatory true: with no attachment this must give the
        // attachment error, and start and end dates become required.
        vm.setSelectedService(service("perm-1", "security", true, null));
        vm.getMobileNumber().setValue("05ab");
        vm.getEmail().setValue("not-an-email");
        // Four characters is too short; the second pass with five characters, abcde, is accepted.
        vm.getExtraDetails().setValue("abcd");
        vm.submitRequest();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.getPhoneError().getValue().getFirst());
        assertTrue(vm.getEmailError().getValue().getFirst());
        assertTrue(vm.getAttachmentError().getValue().getFirst());
        assertEquals("Extra details are too short", vm.getExtraDetailsError().getValue().getSecond());
        assertTrue(vm.getStartDateError().getValue().getFirst());
        assertTrue(vm.getEndDateError().getValue().getFirst());
        // Validation must leave the typed number as it was.
        assertEquals("05ab", vm.getMobileNumber().getValue());

        contact(vm);
        vm.getExtraDetails().setValue("abcde");
        // The attachment is added straight into the existing attachments list.
        vm.getAttachments().getValue().add(MultipartBody.Part.createFormData("attachments", "gate.jpg",
                RequestBody.create(new byte[] {9, 9}, null)));
        // Dates are day/month/year, so 01/02/2027 is 1 February and goes out as
        // 2027-02-01T00:00:00.000Z.
        vm.getStartDate().setValue("01/02/2027");
        vm.getEndDate().setValue("05/02/2027");
        assertEquals(Status.SUCCESS, await(vm, vm::submitRequest));
        JsonObject r = server.received("requests").get(0);
        assertEquals("2027-02-01T00:00:00.000Z", r.get("startDate").getAsString());
        assertEquals("2027-02-05T00:00:00.000Z", r.get("endDate").getAsString());
        // With no preferred date chosen, the field is still sent, as an empty string.
        assertEquals("", r.get("preferredDate").getAsString());
        assertEquals("abcde", r.get("content").getAsString());
        assertEquals("gate.jpg", r.getAsJsonArray("files").get(0).getAsJsonObject().get("filename").getAsString());
    }

    @Test
    public void duplicateCheckDecidesBetweenDialogAndSending() throws Exception {
        RequestsViewModel vm = viewModel();
        contact(vm);
        vm.setSelectedService(service("perm-2", "permission", null, null));
        // The first duplicate check on perm-2 runs with no earlier request, so the following
        // submit goes through.
        assertEquals(Status.SUCCESS, await(vm, () -> vm.onTriggerEvent(ServicesEvent.CheckDuplicate.INSTANCE, null, "perm-2")));
        assertEquals(Status.SUCCESS, await(vm, vm::submitRequest));

        // Once a request for perm-2 exists, the check still succeeds but submit shows the
        // duplicate dialog instead of sending, so the count stays at 1.
        assertEquals(Status.SUCCESS, await(vm, () -> vm.onTriggerEvent(ServicesEvent.CheckDuplicate.INSTANCE, null, "perm-2")));
        vm.submitRequest();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.getShowDuplicateDialog().getValue());
        assertEquals(1, server.received("requests").size());

        // When the duplicate check itself ends in ERROR, submit goes ahead and sends a second
        // request.
        server.seed("fail:/api/requests/duplicate-check", "Service unavailable");
        assertEquals(Status.ERROR, await(vm, () -> vm.onTriggerEvent(ServicesEvent.CheckDuplicate.INSTANCE, null, "perm-2")));
        assertEquals(Status.SUCCESS, await(vm, vm::submitRequest));
        assertEquals(2, server.received("requests").size());
    }

    @Test
    public void getPermissionsAppendsVendorItems() throws Exception {
        // Two permission items are seeded for vendor-1, the second with image mandatory true.
        server.seed("permissions", Collections.singletonMap("vendor-1",
                List.of(service("p-1", "security", null, null), service("p-2", "security", true, null))));
        RequestsViewModel vm = viewModel();
        vm.getSelectedVendor().setValue(service("vendor-1", "vendor", null, null));
        assertEquals(Status.SUCCESS, await(vm, () -> vm.onTriggerEvent(ServicesEvent.GetPermissions.INSTANCE, null, null)));
        // The field is read reflectively; both seeded items must be present in seeded order, with
        // p-2 second.
        java.lang.reflect.Field f = RequestsViewModel.class.getDeclaredField("permissionItems");
        f.setAccessible(true);
        List<?> items = (List<?>) f.get(vm);
        assertEquals(2, items.size());
        assertEquals("p-2", ((ServicesItem) items.get(1)).getId());
    }

    @Test
    public void timeSlotsFromScheduleOrResources() {
        RequestsViewModel vm = viewModel();
        // With no selected service, loadTimeSlots gives the Preferred time placeholder followed by
        // four fixed two-hour slots, and the placeholder becomes the selected time.
        vm.loadTimeSlots();
        assertEquals(List.of("Preferred time", "09:00 AM - 11:00 AM", "11:00 AM - 01:00 PM",
                "01:00 PM - 03:00 PM", "03:00 PM - 05:00 PM"), vm.getTimeSlots().getValue());
        assertEquals("Preferred time", vm.getPreferredTime().getValue());
        // The placeholder counts as no choice, so validating sets the time error.
        vm.validatePreferredTime();
        assertTrue(vm.getPreferredTimeError().getValue().getFirst());

        // A Sunday entry from 11:00 to 13:00 must be split into one-hour slots: 11:00 AM - 12:00
        // PM and 12:00 PM - 01:00 PM.
        vm.setSelectedService(service("svc-3", "schedule", null,
                Collections.singletonList(new ScheduleItem("Sunday", "11:00", "13:00"))));
        // 2026-12-27 is a Sunday, matching the schedule entry; 2026-12-28 is a Monday.
        vm.getScheduleDates().setValue(new java.util.ArrayList<>(List.of(
                "2026-12-27T00:00:00.000Z", "2026-12-28T00:00:00.000Z")));
        vm.loadTimeSlots();
        assertEquals(List.of("Preferred time", "11:00 AM - 12:00 PM", "12:00 PM - 01:00 PM"), vm.getTimeSlots().getValue());
        // Once timeSlotIndex is 1, the schedule slots no longer apply and the default five entries
        // come back.
        vm.getTimeSlotIndex().setValue(1);
        vm.loadTimeSlots();
        assertEquals(5, vm.getTimeSlots().getValue().size());
    }

    @Test
    public void recordingConfiguresRecorderAndStopResetsPlayback() {
        RequestsViewModel vm = viewModel();
        vm.getPlaybackTimeText().setValue("0.12");
        vm.startRecording();
        ShadowMediaRecorder recorder = shadowOf(vm.getRecorder());
        // startRecording must configure microphone input and 3GP output with AAC into a .3gp file,
        // and reset the playback text to 0.00.
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.THREE_GPP, recorder.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AAC, recorder.getAudioEncoder());
        assertTrue(recorder.getOutputPath().endsWith(".3gp"));
        assertEquals("0.00", vm.getPlaybackTimeText().getValue());
        // The number goes after "0." padded to two digits: 7 gives 0.07 and 25 gives 0.25.
        assertEquals("0.07", vm.formatPlaybackTime(7));
        assertEquals("0.25", vm.formatPlaybackTime(25));

        vm.getPlaybackProgress().setValue(0.5f);
        vm.getPlaybackTimeText().setValue("0.15");
        // stopAudio must zero the progress and time text and release the recorder started above.
        vm.stopAudio();
        assertEquals(0f, vm.getPlaybackProgress().getValue(), 0f);
        assertEquals("0.00", vm.getPlaybackTimeText().getValue());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    }
}
