/*
 * Checks that adding the fragment to a live activity triggers injection during attach. Afterwards
 * the fragment is marked injected, holds the app's object as its view-model factory and sees its
 * context through HiltContextWrapper.
 */
package app.brisavan.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.garnolio.icommunity.App;
import com.garnolio.icommunity.presentation.ui.authentication.add_community_brisavan.AddCommunityBrisavanFragment;

import hiltcontext.HiltContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddCommunityBaseFragmentTest {
    @Test
    public void attachInjectsThroughTheAppComponent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddCommunityBrisavanFragment fragment = new AddCommunityBrisavanFragment();
        // There is no context before attach, so everything asserted below must come from the
        // attach that commitNow performs.
        assertNull(fragment.getContext());
        // commitNow runs the transaction synchronously, so the fragment is attached before the
        // assertions run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment.injected);
        assertSame(App.get(activity), fragment.viewModelFactory);
        assertTrue(fragment.getContext() instanceof HiltContextWrapper);
    }
}
