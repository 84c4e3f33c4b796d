// Stand-in for Room's CoroutinesRoom, whose execute the DAO calls as j.s.e.a: runs a DAO body off the
// main thread inside the caller's coroutine.
package j.s

import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

object e {
    @JvmStatic
    suspend fun <R> a(db: o_2, inTransaction: Boolean, callable: Callable<R>): R =
        withContext((if (inTransaction) db.c else db.b_3).asCoroutineDispatcher()) { callable.call() }
}
