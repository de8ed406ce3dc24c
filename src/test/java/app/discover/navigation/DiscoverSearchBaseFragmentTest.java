/*
 * Checks that attaching the search fragment injects its view-model factory and wraps its context
 * in HiltContextWrapper. It also checks that the community id in its arguments reaches the view
 * model.
 */
package app.discover.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.garnolio.icommunity.App;
import com.garnolio.icommunity.presentation.ui.discover.search.BrisavanDiscoverSearchFragment;

import hiltcontext.HiltContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverSearchBaseFragmentTest {
    @Test
    public void attachInjectsTheViewModelFactory() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BrisavanDiscoverSearchFragment fragment = new BrisavanDiscoverSearchFragment();
        Bundle args = new Bundle();
        // The view model reads the search_comm_id argument, so this value reappears from
        // getSearchCommunityId; the arguments must be set before the fragment is added.
        args.putString("search_comm_id", "c-7");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertSame(App.get(activity), fragment.viewModelFactory);
        assertTrue(fragment.getContext() instanceof HiltContextWrapper);
        assertEquals("c-7", fragment.getViewModel().getSearchCommunityId().getValue());
    }
}
