/*
 * Creates main-thread Handlers whose messages are asynchronous, using Handler.createAsync on API
 * 28 and newer and a hidden constructor on older versions.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {

    const val DEFAULT_FLAGS: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    /**
     * Creates an asynchronous handler for the given looper, looked up via reflection.
     */
    fun createMainHandler(looper: Looper): Handler {
        // createAsync is static, so invoke is given a null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Only NoSuchMethodException triggers the plain Handler fallback, whose messages are not
        // asynchronous; other reflection errors propagate.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // The true argument is the hidden constructor's async flag, and the callback is null.
        return constructor.newInstance(looper, null, true)
    }
}
