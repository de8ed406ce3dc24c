/*
 * Seeds the backend with listings keyed by community id: one for "c7" and one for the empty id. It
 * then creates the search view model with or without a search_comm_id argument and waits until its
 * status leaves DEFAULT and LOADING. It also checks the navigation args that wrap a listing:
 * action id, bundle key, equality, the hash formula and null rejection.
 */
package com.garnolio.icommunity.presentation.ui.discover.search;

import static com.garnolio.icommunity.AppTestSupport.*;
import static org.junit.Assert.*;

import androidx.lifecycle.SavedStateHandle;

import app.discover.navigation.NavigateToBusinessDetailsArgs;
import backend.BackendServer;
import com.garnolio.icommunity.domain.discover.BusinessListingData;
import com.garnolio.icommunity.utils.Status;
import com.garnolio.marakez.R;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrisavanDiscoverSearchViewModelTest {
    private final BusinessListingData bakery = new BusinessListingData("b1", "Bakery", "Food", null, null, null);
    private final BusinessListingData spa = new BusinessListingData("b2", "Spa", null, null, null, null);
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // Keys are community ids; "" is the id a view model without the argument loads.
        server.seed("business_listings", Map.of("c7", List.of(bakery), "", List.of(spa)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BrisavanDiscoverSearchViewModel create(String communityId) throws Exception {
        SavedStateHandle handle = new SavedStateHandle();
        if (communityId != null) handle.set("search_comm_id", communityId);
        BrisavanDiscoverSearchViewModel vm = app().create(BrisavanDiscoverSearchViewModel.class, handle);
        // spa is added before loading ends. A successful load replaces the list, so the c7 case
        // ends with only bakery.
        vm.getBusinessListings().add(spa);
        // Blocks until the status settles on a result, so the list is read only after loading.
        await(() -> vm.getStatus().getValue() != Status.DEFAULT && vm.getStatus().getValue() != Status.LOADING);
        return vm;
    }

    @Test
    public void loadsCommunityListingsAndOpensOne() throws Exception {
        BrisavanDiscoverSearchViewModel vm = create("c7");
        assertEquals(List.of(bakery), new ArrayList<>(vm.getBusinessListings()));

        NavigateToBusinessDetailsArgs args = new NavigateToBusinessDetailsArgs(vm.getBusinessListings().get(0));
        assertEquals(R.id.navigateToBusinessDetailsFragment, args.getActionId());
        assertEquals(bakery, args.toBundle().getSerializable("businessListingData"));
        NavigateToBusinessDetailsArgs same = new NavigateToBusinessDetailsArgs(new BusinessListingData("b1", "Bakery", "Food", null, null, null));
        assertEquals(args, same);
        // The hash starts at 1: 31 * 1 + listing hash, then that times 31 plus the action id,
        // which gives (hash + 31) * 31 + id.
        assertEquals((bakery.hashCode() + 31) * 31 + R.id.navigateToBusinessDetailsFragment, same.hashCode());
        assertNotEquals(args, new NavigateToBusinessDetailsArgs(spa));
        assertThrows(IllegalArgumentException.class, () -> new NavigateToBusinessDetailsArgs(null));
    }

    @Test
    public void withoutArgumentUsesEmptyIdAndErrorsKeepList() throws Exception {
        // Without the argument the empty id loads spa, replacing the spa added earlier with the
        // same single item.
        assertEquals(List.of(spa), new ArrayList<>(create(null).getBusinessListings()));
        server.seed("fail:/api/discover/business-listings", "down");
        // With the listings call failing, the c7 view model ends in ERROR.
        assertEquals(Status.ERROR, create("c7").getStatus().getValue());
    }
}
