/*
 * Implements PdfRepository on top of PdfDao. observePdfs hands back the DAO's tag query unchanged
 * and does not suspend. Each write suspends and runs its DAO call inside
 * withContext(Dispatchers.IO).
 */
package app.repository

import app.db.PdfDao
import app.db.PdfEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfRepositoryImpl(private val dao: PdfDao):PdfRepository {


    override fun observePdfs(tag: String) = dao.observeByTag(tag)

    override suspend fun insertPdf(pdf: PdfEntity) {
        withContext(Dispatchers.IO){
            dao.insert(pdf)
        }
    }

    override suspend fun deleteAllPdf(tag: String){
        withContext(Dispatchers.IO){
            dao.deleteByTag(tag)
        }
    }

    override suspend fun deletePdf(pdf: PdfEntity) {
        withContext(Dispatchers.IO){
            dao.delete(pdf)
        }
    }

}
