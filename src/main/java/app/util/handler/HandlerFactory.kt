package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {
    /**
     * Built once with an async handler on the main looper; any exception during creation leaves
     * this null instead of failing object initialisation.
     */
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    }.getOrNull()

    /**
     * Creates a handler.
     *
     * @param looper The looper.
     * @param async The async flag.
     * @return The handler.
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // createAsync is static, so it is invoked with a null receiver.
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Falls back to a plain handler when the hidden async constructor is missing
                val constructor = try {
                    // Three-argument constructor (Looper, Callback, boolean) looked up by
                    // reflection for releases before P.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (ignored: NoSuchMethodException) {
                    // Returns from createHandler, so the result is a non-async handler.
                    return Handler(looper)
                }
                // A null callback and true make every message async.
                constructor.newInstance(looper, null, true)
            }
        } else {
            Handler(looper)
        }
    }
}
