/*
 * Checks how CreateGatePassFragment reacts to activity results delivered through a
 * MultiCallbackAdapter built around it. setUp hosts the fragment in a plain FragmentActivity. Its
 * container view carries a NavController on the requests graph, already moved on to the request
 * details destination so that a back step can be seen. An OK result must finish the activity with
 * RESULT_OK and leave navigation alone. A cancel result must pop back to
 * navigation_requests_and_permissions without finishing. A null result or any other code must
 * change nothing.
 */
package com.garnolio.icommunity.presentation.ui.gate_pass.create_pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.tasks.MultiCallbackAdapter;

import com.garnolio.marakez.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateGatePassFragmentTest {
    FragmentActivity activity;
    NavController controller;
    CreateGatePassFragment fragment;
    MultiCallbackAdapter callback;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentContainerView host = new FragmentContainerView(activity);
        // The same id is used below both to add the fragment and, through this view, to expose the
        // NavController set on it.
        host.setId(R.id.nav_host_fragment);
        activity.setContentView(host);
        controller = new NavController(activity);
        controller.setGraph(R.navigation.requests_graph);
        // Moving one step past the graph's start leaves a back stack of two entries, so the cancel
        // test can see a pop land on navigation_requests_and_permissions.
        controller.navigate(R.id.navigation_request_details);
        Navigation.setViewNavController(host, controller);
        fragment = new CreateGatePassFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, fragment).commitNow();
        // The adapter is driven directly with onResult, so no real activity launch is needed; 0 is
        // passed as its second argument as it stands.
        callback = new MultiCallbackAdapter(fragment, 0);
    }

    @Test
    public void okFinishesTheScreenWithOk() {
        callback.onResult(new ActivityResult(Activity.RESULT_OK, null));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The OK path must not touch the back stack, so the destination set in setUp is still
        // current.
        assertEquals(R.id.navigation_request_details, controller.getCurrentDestination().getId());
    }

    @Test
    public void canceledNavigatesBackOtherCodesDoNothing() {
        // Null and RESULT_FIRST_USER are both expected to be ignored: no pop and no finish.
        callback.onResult(null);
        callback.onResult(new ActivityResult(Activity.RESULT_FIRST_USER, null));
        assertEquals(R.id.navigation_request_details, controller.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());

        callback.onResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertEquals(R.id.navigation_requests_and_permissions, controller.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
    }
}
