// Stand-in for Room's CoroutinesRoom, whose execute the DAO calls: runs a DAO body off the main thread
// inside the caller's coroutine.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
        withContext((if (inTransaction) db.mTransactionExecutor else db.mQueryExecutor).asCoroutineDispatcher()) { callable.call() }
}
