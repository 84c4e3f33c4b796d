package app.ui.fragment

import app.db.PdfEntity
import app.files.DeletePdfFileTask
import com.calsalio.pdfmaker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TextPDFsFragment.deleteFile(pdf: PdfEntity) {
    // Fails early when the fragment is no longer attached
    requireContext()
    // File deletion runs on IO; the row is removed only when it returns true.
    val isDeleted = withContext(Dispatchers.IO){ DeletePdfFileTask(pdf.pdfPath) }
    when{
        isDeleted -> {
            // Called again after the suspension and throws if the fragment detached meanwhile.
            requireContext().showToast(getString(R.string.fileDeleted))
            viewModel.removePdf(pdf)
        }
        else -> {
            requireContext().showToast()
        }
    }
}
