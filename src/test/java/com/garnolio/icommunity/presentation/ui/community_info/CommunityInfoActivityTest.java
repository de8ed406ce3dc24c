/*
 * Runs the community info activity through its full lifecycle. The first test checks the binding
 * setup, the tinted Up icon, the start destination and the title, and that destroy nulls binding
 * and navController. The second test checks that Up at the root goes through the back dispatcher.
 * A registered callback takes the press and the activity stays open; without one, the default back
 * handling finishes the activity.
 */
package com.garnolio.icommunity.presentation.ui.community_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import com.garnolio.marakez.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CommunityInfoActivityTest {

    @Test
    public void showsTheCommunityInfoScreenAndDropsItOnDestroy() {
        ActivityController<CommunityInfoActivity> controller = Robolectric.buildActivity(CommunityInfoActivity.class).setup();
        CommunityInfoActivity activity = controller.get();

        // The binding's root is the content view, with the activity as its lifecycle owner.
        assertSame(activity, activity.binding.getLifecycleOwner());
        assertSame(activity.binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(activity.getSupportActionBar());
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.navigation_up_color), PorterDuff.Mode.SRC_ATOP),
                activity.binding.toolbar.getNavigationIcon().getColorFilter());
        assertEquals(R.id.navigation_community_info, activity.navController.getCurrentDestination().getId());
        assertEquals("Community Info", activity.binding.toolbarTitle.getText().toString());

        // Clearing the title and calling the destination callback directly shows that the
        // callback, not the layout, sets the text.
        activity.binding.toolbarTitle.setText("");
        activity.onDestinationChanged(activity.navController, activity.navController.getCurrentDestination(), null);
        assertEquals("Community Info", activity.binding.toolbarTitle.getText().toString());

        // After destroy both fields are null, so the activity keeps no view or navigation
        // references.
        controller.destroy();
        assertNull(activity.binding);
        assertNull(activity.navController);
    }

    @Test
    public void upAtTheRootGoesThroughTheBackDispatcher() {
        CommunityInfoActivity activity = Robolectric.buildActivity(CommunityInfoActivity.class).setup().get();
        AtomicInteger backPresses = new AtomicInteger();
        // An enabled callback consumes the back press before the default handling could finish the
        // activity.
        activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backPresses.incrementAndGet();
            }
        });

        activity.onSupportNavigateUp();
        assertEquals(1, backPresses.get());
        assertFalse(activity.isFinishing());

        // A fresh activity with no callback of its own, so Up falls through to finishing.
        CommunityInfoActivity plain = Robolectric.buildActivity(CommunityInfoActivity.class).setup().get();
        plain.onSupportNavigateUp();
        assertTrue(plain.isFinishing());
    }
}
