package app.intent

import X6.A_2
import flow.y0_2
import android.content.Intent
import e7.d_2

/**
 * Holds a coroutine scope running on the I/O dispatcher and the shared flow
 * that intents are emitted into.
 */
internal class IoChannelHolder(ioDispatcher: d_2) {
    /**
     * Adding ioDispatcher to the context makes scope work run there.
     */
    val scope = A_2.c(A_2.e() + ioDispatcher)
    val events = y0_2.b<Intent>()
}
