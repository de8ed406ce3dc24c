/*
 * Drives QrFragment through real fragment transactions in a Robolectric activity to check its
 * attach path. Injection happens on first attach, and the fragment's context is wrapped so the
 * host activity can still be found from it. The card view publishes itself to the view model only
 * after the main looper runs. The host and add helpers build a fully set-up activity and commit
 * the fragment synchronously, so assertions can follow at once.
 */
package app.valtato.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.garnolio.icommunity.App;
import com.garnolio.icommunity.presentation.ui.beach_pass.qr.QrCardView;
import com.garnolio.icommunity.presentation.ui.beach_pass.qr.QrFragment;

import hiltcontext.HiltContextWrapper;
import hiltcontext.HiltUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrFragmentBaseTest {
    static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    static void add(FragmentActivity activity, androidx.fragment.app.Fragment fragment) {
        // commitNow runs the transaction synchronously, so onAttach and view creation have already
        // happened when add returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void attachInjectsAndPublishesTheCard() {
        FragmentActivity activity = host();
        QrFragment fragment = new QrFragment();
        assertNull(fragment.getContext());

        add(activity, fragment);
        assertTrue(fragment.injected);
        assertSame(App.get(activity), fragment.viewModelFactory);
        assertTrue(fragment.getContext() instanceof HiltContextWrapper);
        assertSame(activity, HiltUtils.findActivity(fragment.getContext()));
        assertTrue(fragment.requireView().getContext() instanceof HiltContextWrapper);

        QrCardView card = (QrCardView) fragment.requireView();
        assertSame(fragment.getViewModel(), card.getViewModel());
        // Publishing the card is posted to the main looper, so the state is still null until the
        // looper is idled.
        assertNull(fragment.getViewModel().cardViewState.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(card, fragment.getViewModel().cardViewState.getValue());
    }

    @Test
    public void injectsOnlyOnceAndRejectsAnotherActivity() {
        FragmentActivity first = host();
        QrFragment fragment = new QrFragment();
        add(first, fragment);
        first.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(fragment.getContext());

        // Clearing the factory before re-adding shows the second attach skips injection: the
        // factory stays null.
        fragment.viewModelFactory = null;
        add(first, fragment);
        assertNull(fragment.viewModelFactory);
        first.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        // Attaching to a second activity must throw, because the fragment keeps the context from
        // its first activity.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> add(host(), fragment));
        assertEquals("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", e.getMessage());
    }
}
