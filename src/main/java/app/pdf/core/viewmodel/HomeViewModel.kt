package app.pdf.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.PdfEntity
import app.repository.PdfRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the repository the home screen and its tabs share; writes run through it off the main thread.
 */
class HomeViewModel(@JvmField val repository: PdfRepository) : ViewModel() {

    // One write at a time, in call order: a tag's rows are deleted before its files are inserted again.
    private val writes = Mutex()

    fun insertPdf(pdf: PdfEntity) = write { repository.insertPdf(pdf) }

    fun deleteByTag(tag: String) = write { repository.deleteAllPdf(tag) }

    fun removePdf(pdf: PdfEntity) = write { repository.deletePdf(pdf) }

    private fun write(block: suspend () -> Unit) {
        viewModelScope.launch { writes.withLock { block() } }
    }
}
