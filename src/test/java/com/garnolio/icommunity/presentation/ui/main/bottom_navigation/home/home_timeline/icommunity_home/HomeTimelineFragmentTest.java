/*
 * Drives the home timeline screen inside MainActivity against a local backend seeded with two
 * posts in community north and a profile image for user u1. setUp stores that user and community
 * in preferences, launches the activity and takes the HomeTimelineFragment from the content
 * container. It then waits until the first timeline load reports SUCCESS, so every test starts
 * from loaded posts. Tests reach the Compose tree through the ComposeView's composer, recomposing
 * after state changes, and reach the data through the fragment's HomeTimelineViewModel. They cover
 * the loading indicator, pagination, delete with confirmation, refresh failure, the multi-action
 * button with back handling, shortcuts, notifications and author images.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home;

import static com.garnolio.icommunity.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import com.garnolio.icommunity.domain.common.ImagesObject;
import com.garnolio.icommunity.domain.common.Shortcuts;
import com.garnolio.icommunity.domain.notification.NotificationModel;
import com.garnolio.icommunity.domain.social.*;
import com.garnolio.icommunity.manager.local.*;
import com.garnolio.icommunity.presentation.ui.main.MainActivity;
import com.garnolio.icommunity.utils.*;
import java.util.*;
import kotlin.jvm.functions.Function0;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTimelineFragmentTest {
    private BackendServer server;
    private PreferenceHelper prefs;
    private FragmentActivity activity;
    private HomeTimelineViewModel vm;
    private Composer composer;
    /**
     * Its author u2 has no seeded image, so the last test expects this post back exactly as built
     * here.
     */
    private final PostItem other = new PostItem("p2", new Author("u2", "Omar", new ImagesObject()), "Hi", null, 0, 0);
    /**
     * Seeded as u1's profile image; the last test expects it on the first post's author.
     */
    private final ImagesObject images = new ImagesObject("o", "r", "t");

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // Only the first post belongs to the current user u1, which is set just below, so only it
        // offers Delete.
        server.seed("posts", Map.of("north", List.of(new PostItem("p1", new Author("u1", "Sara", null), "Pool opens at 9", null, 0, 0), other)));
        server.seed("profile_images", Map.of("u1", images));
        prefs = app().get(PreferenceHelper.class);
        prefs.setUserId("u1");
        prefs.setCommunityId("north");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is expected to place HomeTimelineFragment directly in android.R.id.content.
        HomeTimelineFragment fragment = (HomeTimelineFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        composer = ((ComposeView) fragment.requireView()).getComposer();
        vm = fragment.getViewModel();
        await(() -> vm.getTimelineStatus().getValue() == Status.SUCCESS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int indicator() {
        // Recomposes first so the indicator reflects the status just set before its visibility is
        // read by tag.
        composer.recompose();
        return activity.findViewById(android.R.id.content).findViewWithTag("loading_indicator").getVisibility();
    }

    @Test
    public void showsBackendTimelineAndRefreshesAfterDelete() throws Exception {
        vm.getTimelineStatus().setValue(Status.LOADING);
        assertEquals(View.VISIBLE, indicator());
        vm.getTimelineStatus().setValue(Status.SUCCESS);
        assertEquals(View.GONE, indicator());
        assertTrue(composer.has("Pool opens at 9") && composer.has("Hi"));
        // Load more must end with pagination SUCCESS while the list stays at the two seeded posts.
        composer.click("Load more");
        await(() -> vm.getPaginationStatus().getValue() == Status.SUCCESS);
        assertEquals(2, vm.getPosts().getValue().size());

        // Delete opens a confirmation; No closes it without a request, and a second Delete
        // followed by Yes sends exactly one deletion, for p1.
        composer.click("Delete");
        assertTrue(composer.has("Delete this post?"));
        composer.click("No");
        assertFalse(composer.has("Delete this post?"));
        composer.click("Delete");
        composer.click("Yes");
        assertFalse(composer.has("Delete this post?"));
        await(() -> server.received("deleted_posts").size() == 1);
        assertEquals("p1", server.received("deleted_posts").get(0).get("postId").getAsString());
        // send is expected to run the click and return the status the timeline reaches; after this
        // refresh the deleted post must be gone from the tree.
        assertEquals(Status.SUCCESS, send(vm.getTimelineStatus(), () -> composer.click("Refresh")));
        composer.recompose();
        assertTrue(composer.has("Hi") && !composer.has("Pool opens at 9"));

        // Seeding a fail key for the posts path makes the next refresh end in ERROR, with the
        // seeded text as the timeline response message.
        server.seed("fail:/api/posts", "Timeline unavailable");
        assertEquals(Status.ERROR, send(vm.getTimelineStatus(), () -> composer.click("Refresh")));
        assertEquals("Timeline unavailable", vm.getTimelineResponse().getValue().getMessage());
    }

    @Test
    public void overlayTapAndBackCollapseMultiFab() {
        // Opening the actions shows an AnimatedVisibility; invoking the onClick of its first child
        // must collapse it again.
        composer.click("Open actions");
        ((Function0<?>) composer.getRoot().all("AnimatedVisibility").get(0).children.get(0).callback("onClick")).invoke();
        composer.recompose();
        assertTrue(composer.getRoot().all("AnimatedVisibility").isEmpty());
        composer.click("Open actions");
        // With the actions open, the first back press only collapses them and keeps the activity;
        // the second, with them closed, finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        composer.recompose();
        assertTrue(composer.has("Open actions"));
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadsShortcutsNotificationsAndAuthorImages() throws Exception {
        app().get(CommunitySettings.class).set("showMyIdentityBadge", true);
        // With the identity badge enabled, the first shortcut must resolve to ID_BADGE while the
        // second title keeps the value preset below.
        prefs.setShortcuts(new Shortcuts("id badge", "Teleport", "My Bills"));
        server.seed("notifications", List.of(new NotificationModel("n1", "Gate", null, false)));
        vm.getSecondShortcutTitle().setValue("kept");
        vm.loadShortcuts();
        assertEquals(ShortcutType.ID_BADGE, vm.getFirstShortcutType());
        assertEquals("kept", vm.getSecondShortcutTitle().getValue());

        // One unread notification must set the counter to "1" and the has-value flag, and the same
        // fetch fills the version state; an empty list brings the counter back to "0".
        vm.fetchNotificationsAndVersion();
        await(() -> "1".equals(prefs.getNotificationCounter()) && vm.getVersionState().getValue() != null);
        assertEquals(Boolean.TRUE, prefs.isNotificationHasValue().getValue());
        server.seed("notifications", List.of());
        vm.fetchNotificationsAndVersion();
        await(() -> "0".equals(prefs.getNotificationCounter()));

        // Changed after the screen loaded; clicking the posting prompt is expected to expose it as
        // true.
        app().get(CommunitySettings.class).set("canPostGeneralDiscussion", true);
        composer.recompose();
        composer.click("on your mind");
        assertEquals(Boolean.TRUE, vm.getCanPostGeneralDiscussion().getValue());
        // Author images load separately: the first post's author must get u1's seeded images, and
        // the second post must stay equal to its seeded value.
        await(() -> vm.getProfileImagesStatus().getValue() == Status.SUCCESS);
        assertEquals(images, vm.getPosts().getValue().get(0).getAuthor().getImagesObjects());
        assertEquals(other, vm.getPosts().getValue().get(1));
    }
}
