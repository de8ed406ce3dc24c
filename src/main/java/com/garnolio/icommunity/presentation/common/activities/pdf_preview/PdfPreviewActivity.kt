/*
 * Shows a PDF preview screen and ties its toolbar, overlay and download icon to
 * PdfPreviewViewModel. Tapping the icon launches viewModel.downloadPdf(). Each value then emitted
 * by downloadUrl starts a PRDownloader download, named from fileName, and a toast reports the
 * saved path or the failure. The isDownloadedPdfFile LiveData controls the icon's visibility. The
 * overlay listener callbacks show or hide an overlay view. The binding is valid only from onCreate
 * until onDestroy, which also cancels all downloads.
 */
package com.garnolio.icommunity.presentation.common.activities.pdf_preview

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader

import com.garnolio.icommunity.presentation.common.activities.webview.OverlayWebViewClient.OverlayListener
import com.garnolio.marakez.R
import com.garnolio.marakez.databinding.ActivityPdfPreviewBinding

import dagger.hilt.android.AndroidEntryPoint

import extensions.setNavigationIconTint

import java.io.File

import kotlinx.coroutines.launch

@AndroidEntryPoint
class PdfPreviewActivity: AppCompatActivity(), OverlayListener {
    /**
     * Read with !!, so it must be used only between onCreate and onDestroy.
     */
    private var binding: ActivityPdfPreviewBinding? = null
    private lateinit var pdfFile: File
    private val viewModel by viewModels<PdfPreviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfPreviewBinding.inflate(
            layoutInflater
        ).also {
            // Lets data-binding expressions in the layout observe LiveData while this activity is
            // active.
            it.lifecycleOwner = this
            setContentView(it.root)
        }

        // The toolbar must become the action bar first, or supportActionBar is null and the Up
        // arrow is never shown.
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding!!.toolbar.setNavigationIconTint(getColor(R.color.navigation_up_color))

        // Runs on every emission, so each new URL starts another download.
        viewModel.downloadUrl.observe(this) { downloadUrl ->
            // App-specific external storage when it is mounted, internal storage otherwise
            val isExternalStorageMounted = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            val context = applicationContext
            val directory: File = if (isExternalStorageMounted) {
                // Index 0 is the primary external volume's app-specific directory.
                ContextCompat.getExternalFilesDirs(context, null)[0]
            } else {
                context.filesDir
            }
            val path = directory.absolutePath

            // Falls back to the requests string when the view model has no file name.
            val requestName = viewModel.fileName.value ?: getString(R.string.requests)
            PRDownloader.download(downloadUrl, path, requestName)
                .build()
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        // The file is saved as path/requestName, so this toast shows its full
                        // location.
                        Toast.makeText(
                            this@PdfPreviewActivity,
                            File(path, requestName).absolutePath,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    override fun onError(error: Error?) {
                        Toast.makeText(this@PdfPreviewActivity, R.string.download_failed, Toast.LENGTH_LONG).show()
                    }
                })
        }

        viewModel.isDownloadedPdfFile.observe(this) {
            binding!!.downloadPdfFileIcon.isVisible = it
        }

        binding!!.downloadPdfFileIcon.setOnClickListener {
            // The coroutine is tied to this activity's lifecycle and is cancelled when it is
            // destroyed.
            lifecycleScope.launch {
                viewModel.downloadPdf()
            }
        }
    }

    override fun afterWebViewLoading() {
        binding!!.overlay.visibility = View.GONE
    }

    override fun showOverlay() {
        binding!!.overlay.visibility = View.VISIBLE
        // Raises the overlay above its sibling views so it covers them.
        binding!!.overlay.bringToFront()
    }

    override fun hideOverlay() {
        binding!!.overlay.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every queued or running download and deletes its temporary file
        PRDownloader.cancelAll()
        binding = null
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through the back dispatcher, so any registered back callbacks run just as
        // they do for the system back action.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
