/*
 * Tests MainViewModel against a local backend started for each test, with preferences and
 * community settings fetched through app().get. The navigate helper calls vm.navigate, drains the
 * main looper so posted updates land, and returns the last entry of navigationItems, a pair of a
 * flag and a destination id. One test covers the header name, a menu entry and logout. The other
 * shows how the flavour, community settings, owner properties and the community's value decide
 * each entry's flag. tearDown stops the backend and restores the shared static app id.
 */
package com.garnolio.icommunity.presentation.ui.main;

import static com.garnolio.icommunity.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import com.garnolio.icommunity.domain.authentication.Community;
import com.garnolio.icommunity.domain.common.PropertyItem;
import com.garnolio.icommunity.manager.local.*;
import com.garnolio.icommunity.network.request.authentication.RefreshTokenRequestModel;
import com.garnolio.icommunity.utils.Status;
import com.garnolio.marakez.R;
import java.util.*;
import kotlin.Pair;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    private BackendServer server;
    private PreferenceHelper prefs;
    private CommunitySettings community;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        prefs = app().get(PreferenceHelper.class);
        community = app().get(CommunitySettings.class);
        // Enabled for every test so the identity badge entry can be produced.
        community.set("showMyIdentityBadge", true);
    }

    @After
    public void tearDown() {
        server.stop();
        FlavorParams.APP_ID = ApplicationID.Marakez.getAppID();
    }

    private Pair<Boolean, Integer> navigate(MainViewModel vm, String feature) {
        vm.navigate(feature);
        // The navigation result is posted, so the looper is idled before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the newest pair is returned; earlier entries stay in the list, which the size check
        // in the second test relies on.
        return vm.getNavigationItems().getValue().get(vm.getNavigationItems().getValue().size() - 1);
    }

    @Test
    public void showsHeaderAndMenuThenLogsOut() throws Exception {
        prefs.setUserName("Sara Adel");
        MainViewModel vm = viewModel(MainViewModel.class);
        assertEquals("Sara Adel", vm.getUserName().getValue());
        // Lowercase id_badge is expected to map to the identity badge destination with the flag
        // true.
        assertEquals(new Pair<>(true, R.id.navigation_identity_badge), navigate(vm, "id_badge"));

        List<Status> seen = new ArrayList<>();
        // observeForever records every status, so the exact LOADING then SUCCESS order can be
        // checked.
        vm.getLogoutStatus().observeForever(r -> seen.add(r.getStatus()));
        MainViewModelLogoutKt.logout(vm, new RefreshTokenRequestModel("token-1"));
        await(() -> seen.contains(Status.SUCCESS));
        assertEquals(List.of(Status.LOADING, Status.SUCCESS), seen);
        // The token passed to logout must reach the backend as refreshToken in the first logout
        // request.
        assertEquals("token-1", server.received("logouts").get(0).get("refreshToken").getAsString());
    }

    @Test
    public void entriesFollowFlavourSettingsAndLimitedProfile() {
        community.set("showManageVisitors", true);
        community.set("showFinancial", true);
        app().get(LimitedProfileSettings.class).set("canInviteGuestToGate", true);
        prefs.setOwnerProperties(List.of(new PropertyItem("u1")));
        prefs.setCommunityId("c1");
        prefs.setMyCommunities(List.of(new Community("c1", "Palm", null, 0)));
        MainViewModel vm = viewModel(MainViewModel.class);

        // Under the default app id, GATE_PASS yields the gate passes destination with the flag
        // false.
        assertEquals(new Pair<>(false, R.id.navigation_gate_passes), navigate(vm, "GATE_PASS"));
        FlavorParams.APP_ID = ApplicationID.Brisavan.getAppID();
        assertEquals(new Pair<>(false, R.id.navigation_identity_badge), navigate(vm, "ID_BADGE"));
        assertEquals(new Pair<>(false, R.id.navigation_financials), navigate(vm, "PAYMENT_PLAN"));
        // Only the community's last constructor value changes, from 0 to 1, and that alone flips
        // the PAYMENT_PLAN flag from false to true.
        prefs.setMyCommunities(List.of(new Community("c1", "Palm", null, 1)));
        assertEquals(new Pair<>(true, R.id.navigation_financials), navigate(vm, "PAYMENT_PLAN"));
        // Five navigate calls must leave four entries, so the unknown SPACESHIP feature is
        // expected not to append one.
        navigate(vm, "SPACESHIP");
        assertEquals(4, vm.getNavigationItems().getValue().size());
    }
}
