/*
 * Tests ReservationHomeViewModel under Robolectric against a local backend from startBackend,
 * seeded before each test with units u1 and u2, which the view model reaches through two property
 * items. Each test fires ReservationEvent values through trigger and then checks the view model's
 * live data and lists. The cases cover unit loading, list replacement on reload and on tab switch,
 * the financial-block and delivered-unit messages, and how errors are reported.
 */
package com.garnolio.icommunity.presentation.ui.reservations.reservation_home;

import static com.garnolio.icommunity.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import com.garnolio.icommunity.domain.common.PropertyItem;
import com.garnolio.icommunity.domain.service.Unit;
import com.garnolio.icommunity.manager.local.FinancialBlockSettings;
import com.garnolio.icommunity.utils.Status;
import com.garnolio.marakez.R;
import event.ReservationEvent;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReservationHomeViewModelTest {
    private BackendServer server;
    private ReservationHomeViewModel vm;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        server.seed("units", Map.of("u1", new Unit("u1", "A1", null, null, null, 1, "1"),
                "u2", new Unit("u2", "B2", null, null, null, 0, "10")));
        vm = viewModel(ReservationHomeViewModel.class);
        vm.getProperties().addAll(List.of(new PropertyItem("u1"), new PropertyItem("u2")));
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * Resetting status to DEFAULT first keeps the wait from ending on the previous event's result.
     * The wait ends once the status is neither DEFAULT nor LOADING, for example ERROR or FAILED,
     * and that status is returned.
     */
    private Status trigger(ReservationEvent event) throws Exception {
        vm.getStatus().setValue(Status.DEFAULT);
        vm.onTriggerEvent(event);
        await(() -> vm.getStatus().getValue() != Status.DEFAULT && vm.getStatus().getValue() != Status.LOADING);
        return vm.getStatus().getValue();
    }

    @Test
    public void loadsUnitAndReplacesCategoriesAndBookings() throws Exception {
        server.seed("categories", List.of(Map.of("id", "k1")));
        server.seed("scheduled", List.of(Map.of("id", "s1"), Map.of("id", "s2")));
        server.seed("history", List.of(Map.of("id", "h1")));
        trigger(ReservationEvent.ListingUnits.INSTANCE);
        assertEquals("u1", vm.getUnitDetails().getValue().getId());
        trigger(ReservationEvent.Categories.INSTANCE);
        trigger(ReservationEvent.Categories.INSTANCE);
        // Loading categories twice still leaves one row, so a reload replaces the list rather than
        // appending to it.
        assertEquals(1, vm.getCategoryList().size());
        trigger(ReservationEvent.Scheduled.INSTANCE);
        assertEquals(2, vm.getScheduleList().size());
        trigger(ReservationEvent.History.INSTANCE);
        // Scheduled and history rows share scheduleList: the two scheduled rows give way to one
        // history row.
        assertEquals(1, vm.getScheduleList().size());

        // Switching tabs while the other tab's request is pending keeps only the last tab's rows.
        vm.onTriggerEvent(ReservationEvent.Scheduled.INSTANCE);
        trigger(ReservationEvent.History.INSTANCE);
        // Ten rounds of a 25 ms sleep plus running the main looper's queued tasks give the stray
        // Scheduled response time to land; applied late, it would put s1 and s2 in place of h1.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("h1", vm.getScheduleList().get(0).getId());
        assertEquals(1, vm.getScheduleList().size());
    }

    @Test
    public void blockedUnitThenDeliveredUnitMessages() throws Exception {
        app().get(FinancialBlockSettings.class).set("canOpenReservations", true);
        trigger(ReservationEvent.ListingUnits.INSTANCE);
        assertTrue(vm.isFinancialBlocked().getValue());
        assertEquals(app().getString(R.string.requests_financial_blocked_text), vm.getMessageText().getValue());
        vm.getUnitIndex().setIntValue(1);
        trigger(ReservationEvent.ListingUnits.INSTANCE);
        assertFalse(vm.isFinancialBlocked().getValue());
        assertTrue(vm.isDeliveredUnit().getValue());
        assertEquals(app().getString(R.string.can_accessed_by_delivered_unit), vm.getMessageText().getValue());
    }

    @Test
    public void failuresReachErrorEventAndUnitIsRequired() throws Exception {
        server.seed("fail:/api/reservations/history", "History unavailable");
        assertEquals(Status.ERROR, trigger(ReservationEvent.History.INSTANCE));
        assertEquals("History unavailable", vm.getErrorEvent().getValue());
        // Nulling server keeps tearDown from stopping it twice. With nothing listening, the
        // request ends FAILED, not the ERROR that a backend-reported failure gives.
        server.stop();
        server = null;
        assertEquals(Status.FAILED, trigger(ReservationEvent.Categories.INSTANCE));

        // The placeholder text as unit name counts as no unit chosen, which checkUnitSelected
        // reports in unitNameError's first value.
        vm.getSelectedUnitName().setValue(app().getString(R.string.services_select_unit));
        vm.checkUnitSelected();
        assertTrue(vm.getUnitNameError().getValue().getFirst());
    }
}
