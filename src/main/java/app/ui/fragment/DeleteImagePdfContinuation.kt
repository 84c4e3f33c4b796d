/*
 * Deletes a PDF's file off the main thread, then reports the result with a toast. Only a
 * successful delete asks the view model to remove the record.
 */
package app.ui.fragment

import app.db.PdfEntity
import app.files.DeletePdfFileTask
import com.calsalio.pdfmaker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImagePdfsFragment.deleteFile(pdf: PdfEntity) {
    // Fails early when the fragment is no longer attached
    requireContext()
    // The task is cast to a suspending block so that withContext runs it on IO and returns its
    // Boolean.
    val isDeleted = withContext(Dispatchers.IO, DeletePdfFileTask(pdf.pdfPath, null) as suspend CoroutineScope.() -> Boolean)
    if(isDeleted){
        requireContext().showToast(getString(R.string.fileDeleted))
        viewModel.value.removePdf(pdf)
    } else {
        requireContext().showToast(getString(R.string.someError))
    }
}
