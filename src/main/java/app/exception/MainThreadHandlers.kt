/*
 * Builds a Handler for a given Looper, preferring an asynchronous one whose messages are not held
 * back by sync barriers. When the object initializes, it also tries to wrap a main-looper handler
 * in a HandlerContext, discarding both the result and any failure.
 */
package app.exception

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandlers {
    const val MODE_NONE: Int = 0

    init {
        // Any failure while building the main-looper context is ignored.
        runCatching { HandlerContext(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @Suppress("DEPRECATION")
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later, the static createAsync is looked up reflectively and invoked
            // with a null receiver.
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }

        // Older releases only expose the async constructor as a hidden member.
        val ctor: Constructor<Handler>? = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (_: NoSuchMethodException) {
            null
        }
        if (ctor != null) {
            // The null callback and true as the last argument request a handler that sends
            // asynchronous messages.
            return ctor.newInstance(looper, null, true)
        }
        // When the hidden constructor is absent, an ordinary synchronous handler is returned.
        return Handler(looper)
    }

    @Volatile
    private var choreographer: Choreographer? = null

}
