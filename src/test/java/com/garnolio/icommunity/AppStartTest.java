/*
 * Runs one end-to-end start. It points the app at a local BackendServer, seeds a PDF and two posts
 * for community "north", then builds each activity in turn. Each screen's visible view tree is
 * printed through show and dump. Asynchronous loads are awaited with AppTestSupport.await, which
 * idles the main looper between polls. The server is stopped in finally whatever assertion fails.
 */
package com.garnolio.icommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.garnolio.icommunity.domain.social.Author;
import com.garnolio.icommunity.domain.social.PostItem;
import com.garnolio.icommunity.manager.local.PreferenceHelper;
import com.garnolio.icommunity.presentation.common.activities.pdf_preview.PdfPreviewActivity;
import com.garnolio.icommunity.presentation.common.activities.pdf_preview.PdfPreviewViewModel;
import com.garnolio.icommunity.presentation.ui.community_info.CommunityInfoActivity;
import com.garnolio.icommunity.presentation.ui.main.MainActivity;
import com.garnolio.icommunity.presentation.ui.requests_and_permissions.RequestsActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The app's start in its host: the replacement backend on localhost with seed data, then the
 * launcher activity and each other activity launched from an Intent through the Application,
 * printing what its screen shows.
 * Run alone with {@code mvn -B test -Dtest=AppStartTest}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsEachScreenAgainstTheBackend() throws Exception {
        App app = AppTestSupport.app();
        BackendServer server = AppTestSupport.startBackend();
        // The "file:" key seeds bytes that the server returns under files/, which the PDF URL
        // built below points to.
        server.seed("file:statement.pdf", "%PDF-1.4 statement".getBytes(StandardCharsets.US_ASCII));
        server.seed("posts", Map.of("north", List.of(new PostItem("p1", new Author("u1", "Sara", null), "Pool opens at 9", null, 0, 0),
                new PostItem("p2", new Author("u2", "Omar", null), "Gym closed on Friday", null, 0, 0))));
        // The stored community id selects which seeded posts the home screen loads.
        app.get(PreferenceHelper.class).setCommunityId("north");
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            // The home screen is a ComposeView that is the view of the fragment in
            // android.R.id.content. Its Composer is recomposed on each poll until the seeded post
            // text appears, since the posts load asynchronously.
            Composer homeScreen = ((ComposeView) home.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView()).getComposer();
            AppTestSupport.await(() -> homeScreen.recompose().find("Gym closed on Friday") != null);
            show(home);
            Activity requests = show(Robolectric.buildActivity(RequestsActivity.class, new Intent(app, RequestsActivity.class)).setup().get());
            // Adding the is_form_notification and item_id extras to the same activity switches it
            // to the details screen, asserted later by its toolbar title.
            Activity details = show(Robolectric.buildActivity(RequestsActivity.class, new Intent(app, RequestsActivity.class)
                    .putExtra("is_form_notification", true).putExtra("item_id", "req-1")).setup().get());
            Activity info = show(Robolectric.buildActivity(CommunityInfoActivity.class, new Intent(app, CommunityInfoActivity.class)).setup().get());
            // Built from the base URL that startBackend stored in the settings preferences, so the
            // download hits the local server.
            String url = app.getSharedPreferences(App.SETTINGS, 0).getString(App.KEY_BASE_URL, null) + "files/statement.pdf";
            Activity pdf = show(Robolectric.buildActivity(PdfPreviewActivity.class, new Intent(app, PdfPreviewActivity.class)
                    .putExtra(PdfPreviewViewModel.PDF_URL, url).putExtra(PdfPreviewViewModel.FILE_NAME, "statement.pdf")).setup().get());
            pdf.findViewById(com.garnolio.marakez.R.id.download_pdf_file_icon).performClick();
            // The download completes off the click, so the toast count is polled until it reaches
            // exactly one.
            AppTestSupport.await(() -> ShadowToast.shownToastCount() == 1);
            System.out.println("PdfPreviewActivity toast: " + ShadowToast.getTextOfLatestToast());

            assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
            assertEquals("Requests", ((TextView) requests.findViewById(com.garnolio.marakez.R.id.toolbar_title)).getText().toString());
            assertEquals("Request Details", ((TextView) details.findViewById(com.garnolio.marakez.R.id.toolbar_title)).getText().toString());
            assertEquals("Community Info", ((TextView) info.findViewById(com.garnolio.marakez.R.id.toolbar_title)).getText().toString());
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith("statement.pdf"));
        } finally {
            server.stop();
        }
    }

    /**
     * Prints a header with the activity's simple name, then the dump of its content view. It
     * returns the activity so building and printing chain in one expression.
     */
    private static Activity show(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        dump(activity.getWindow().getDecorView().findViewById(android.R.id.content), 0, out);
        System.out.print(out);
        return activity;
    }

    private static void dump(View view, int depth, StringBuilder out) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without an id print no id part; others print their resource entry name, giving
        // lines like TextView #toolbar_title "Requests".
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        // A Compose tree is printed indented two spaces past this view's own indent, so its nodes
        // read as children of the ComposeView.
        if (view instanceof ComposeView) out.append(((ComposeView) view).getComposer().printTree().indent(2 * depth + 2));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), depth + 1, out);
        }
    }
}
