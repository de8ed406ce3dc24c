/*
 * Launches RequestsActivity with different intents and checks where its navigation graph starts,
 * which arguments the start destination gets, how the toolbar follows destinations and how Up
 * behaves. A plain intent starts at the requests list. is_form_notification true starts at request
 * details carrying the intent extras, while false starts at the list and forwards no item id. The
 * helpers run the activity through its full lifecycle, build the base intent and read the toolbar
 * title text.
 */
package com.garnolio.icommunity.presentation.ui.requests_and_permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import com.garnolio.marakez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestsActivityTest {

    private static RequestsActivity start(Intent intent) {
        return Robolectric.buildActivity(RequestsActivity.class, intent).setup().get();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), RequestsActivity.class);
    }

    private static String title(RequestsActivity a) {
        return ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void startsAtListAndDestinationsSetToolbar() {
        RequestsActivity a = start(intent());
        // The controller is looked up on the activity's nav_host_fragment view.
        NavController nav = Navigation.findNavController(a, R.id.nav_host_fragment);
        assertEquals(R.id.navigation_requests_and_permissions, nav.getCurrentDestination().getId());
        assertEquals("Requests", title(a));
        // The navigation icon must be tinted with navigation_up_color in SRC_ATOP mode; filter
        // equality compares colour and mode.
        int upColor = a.getColor(R.color.navigation_up_color);
        assertEquals(new PorterDuffColorFilter(upColor, PorterDuff.Mode.SRC_ATOP),
                ((android.widget.Toolbar) a.findViewById(R.id.toolbar)).getNavigationIcon().getColorFilter());

        // Image preview hides the whole title container; text preview shows it again with its own
        // title.
        nav.navigate(R.id.navigation_imagePreview);
        assertEquals(View.GONE, a.findViewById(R.id.title_container).getVisibility());
        nav.navigate(R.id.navigation_textPreview);
        assertEquals("Text Preview", title(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_container).getVisibility());

        // Up inside the graph only pops; at the list it also goes through back handling.
        assertTrue(a.onSupportNavigateUp());
        // The first Up only pops back to image preview.
        assertEquals(R.id.navigation_imagePreview, nav.getCurrentDestination().getId());
        // The second Up returns to the list and restores the Requests title without finishing.
        assertTrue(a.onSupportNavigateUp());
        assertEquals("Requests", title(a));
        assertFalse(a.isFinishing());
        // Up at the list, the start destination, finishes the activity; its return value is not
        // checked here.
        a.onSupportNavigateUp();
        assertTrue(a.isFinishing());
    }

    @Test
    public void notificationStartsAtDetailsWithArguments() {
        // The flag picks the details destination, and item_id must travel on as its argument.
        RequestsActivity a = start(intent().putExtra("is_form_notification", true).putExtra("item_id", "req-7"));
        NavController nav = Navigation.findNavController(a, R.id.nav_host_fragment);
        assertEquals(R.id.navigation_request_details, nav.getCurrentDestination().getId());
        assertEquals("Request Details", title(a));
        Bundle[] args = new Bundle[1];
        // NavController calls a newly added listener at once with the current destination and its
        // arguments, so args[0] is filled without further navigation.
        nav.addOnDestinationChangedListener((c, d, b) -> args[0] = b);
        assertEquals("req-7", args[0].getString("item_id"));
        assertTrue(args[0].getBoolean("is_form_notification"));

        // Up acts as back: one screen a time, and at the details it closes the activity.
        nav.navigate(R.id.navigation_textPreview);
        nav.navigate(R.id.navigation_imagePreview);
        assertTrue(a.onSupportNavigateUp());
        assertEquals(R.id.navigation_textPreview, nav.getCurrentDestination().getId());
        // From text preview Up returns to the details start destination, and a further Up there
        // finishes the activity.
        a.onSupportNavigateUp();
        assertFalse(a.isFinishing());
        a.onSupportNavigateUp();
        assertTrue(a.isFinishing());
    }

    @Test
    public void falseFlagStartsAtListWithoutArguments() {
        // item_id is in the intent but must not reach the list's arguments when the flag is false.
        RequestsActivity a = start(intent().putExtra("is_form_notification", false).putExtra("item_id", "req-7"));
        NavController nav = Navigation.findNavController(a, R.id.nav_host_fragment);
        assertEquals(R.id.navigation_requests_and_permissions, nav.getCurrentDestination().getId());
        Bundle[] args = new Bundle[1];
        nav.addOnDestinationChangedListener((c, d, b) -> args[0] = b);
        // The listener must still hand over a bundle, only without item_id.
        assertNull(args[0].getString("item_id"));
    }
}
