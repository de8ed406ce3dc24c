/*
 * Reads the PDF URL, file name and download flag from the screen's saved state once, at
 * construction. downloadPdf then republishes the URL through downloadUrl for an observer to act
 * on.
 */
package com.garnolio.icommunity.presentation.common.activities.pdf_preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** State of the PDF preview, read from the screen's extras: [PDF_URL], [FILE_NAME], [IS_DOWNLOADED_PDF_FILE]. */
@HiltViewModel
class PdfPreviewViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val pdfUrl: String? = savedStateHandle[PDF_URL]

    /** Each new value starts a download of that URL. */
    val downloadUrl = MutableLiveData<String>()
    val fileName = MutableLiveData<String?>(savedStateHandle[FILE_NAME])

    /** Whether the file can be downloaded; without the extra, whenever there is a URL. */
    val isDownloadedPdfFile = MutableLiveData(savedStateHandle[IS_DOWNLOADED_PDF_FILE] ?: (pdfUrl != null))

    fun downloadPdf() {
        // Without a URL nothing is published. With one, each call sets it again, and LiveData
        // notifies observers even when the value is unchanged, so repeated taps publish it each
        // time.
        pdfUrl?.let { downloadUrl.value = it }
    }

    companion object {
        const val PDF_URL = "pdf_url"
        const val FILE_NAME = "file_name"
        const val IS_DOWNLOADED_PDF_FILE = "is_downloaded_pdf_file"
    }
}
