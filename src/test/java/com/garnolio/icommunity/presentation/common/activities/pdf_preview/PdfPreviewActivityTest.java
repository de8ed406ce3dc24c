/*
 * Runs PdfPreviewActivity against a local BackendServer that is seeded, started before each test
 * and stopped after it. launch builds the activity from an intent with the URL and an optional
 * file name, and awaitToasts polls until downloads report. The tests cover where the bytes land
 * depending on file name and external storage state, and the failure toast. They also cover how
 * the overlay and download icon follow the activity callbacks and the view model.
 */
package com.garnolio.icommunity.presentation.common.activities.pdf_preview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PdfPreviewActivityTest {
    private static final byte[] PDF = "%PDF-1.4 statement".getBytes(StandardCharsets.US_ASCII);
    private final BackendServer server = new BackendServer();
    private String baseUrl;

    @Before
    public void startServer() throws Exception {
        server.seed("file:statement.pdf", PDF);
        baseUrl = server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ActivityController<PdfPreviewActivity> launch(String url, String fileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfPreviewActivity.class)
                .putExtra(PdfPreviewViewModel.PDF_URL, url);
        // With no name the extra is left out entirely, which is the case where the file is saved
        // as "Requests".
        if (fileName != null) intent.putExtra(PdfPreviewViewModel.FILE_NAME, fileName);
        return Robolectric.buildActivity(PdfPreviewActivity.class, intent).setup();
    }

    private static void awaitToasts(int count) throws InterruptedException {
        // Up to 1500 polls of 10 ms, about 15 seconds. The assert needs the count exactly, so an
        // extra toast fails as well.
        for (int i = 0; i < 1500 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, ShadowToast.shownToastCount());
    }

    @Test
    public void downloadIconSavesThePdfFromTheBackendAndToastsItsPath() throws Exception {
        // With external storage removed, the file is expected in the internal files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        PdfPreviewActivity activity = launch(baseUrl + "files/statement.pdf", "statement.pdf").get();
        View icon = activity.findViewById(com.garnolio.marakez.R.id.download_pdf_file_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());

        icon.performClick();
        // One idle lets the work posted by the click start before polling begins.
        shadowOf(Looper.getMainLooper()).idle();
        awaitToasts(1);

        File saved = new File(activity.getFilesDir(), "statement.pdf");
        // The toast text is the absolute path of the saved file.
        assertEquals(saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(PDF, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void withoutAFileNameSavesAsRequestsOnMountedStorageAndAFailedDownloadSaysSo() throws Exception {
        // Mounted storage sends the save to the first external files directory instead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // This path is seeded to fail, so the first download below must end in the "Download
        // failed" toast.
        server.seed("fail:/files/missing.pdf", "gone");
        PdfPreviewActivity activity = launch(baseUrl + "files/statement.pdf", null).get();
        PdfPreviewViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(PdfPreviewViewModel.class);

        viewModel.getDownloadUrl().setValue(baseUrl + "files/missing.pdf");
        // The pause gives the failing download time to run before the URL is replaced.
        Thread.sleep(200);
        viewModel.getDownloadUrl().setValue(baseUrl + "files/statement.pdf");
        // Two toasts are expected: the failure, then the saved path as the latest one.
        awaitToasts(2);
        assertTrue(ShadowToast.showedToast("Download failed"));

        File saved = new File(activity.getExternalFilesDirs(null)[0], "Requests");
        assertEquals(saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(PDF, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void overlayFollowsTheWebViewListenerAndTheIconFollowsTheViewModel() {
        // A null URL means nothing is downloaded, so the icon starts GONE.
        PdfPreviewActivity activity = launch(null, null).get();
        View overlay = activity.findViewById(com.garnolio.marakez.R.id.overlay);
        View icon = activity.findViewById(com.garnolio.marakez.R.id.download_pdf_file_icon);
        assertEquals(View.GONE, icon.getVisibility());

        activity.showOverlay();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        activity.hideOverlay();
        assertEquals(View.GONE, overlay.getVisibility());
        activity.showOverlay();
        // afterWebViewLoading must hide an overlay that showOverlay made visible, just as
        // hideOverlay does.
        activity.afterWebViewLoading();
        assertEquals(View.GONE, overlay.getVisibility());

        PdfPreviewViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(PdfPreviewViewModel.class);
        // Setting the flag on the main thread updates the icon at once, without idling the looper.
        viewModel.isDownloadedPdfFile().setValue(true);
        assertEquals(View.VISIBLE, icon.getVisibility());
    }
}
