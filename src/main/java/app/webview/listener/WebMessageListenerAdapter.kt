/*
 * A single class implements many unrelated callback interfaces, and each one reads the untyped
 * delegate field as the one type it needs. Implemented callbacks include WebView web messages,
 * keyboard shortcuts, property and descriptor lookups, text offset mapping, event-stream
 * reconnects and Parcel writing. Web messages are unwrapped from boundary proxies into message
 * objects and handed to a delegate listener. Connection callbacks share the failure counter on an
 * EventStreamConnection delegate. A method works only when the delegate was set to its matching
 * type; any other delegate makes its cast throw ClassCastException.
 */
package app.webview.listener

import A.K0
import B1.r
import B1.z_2
import K.V_2
import K.W_2
import K.n0_2
import K6.w_2
import N7.T_2
import P5.C_2
import P5.E_2
import P5.G_2
import P5.K_2
import P5.Z_2
import P5.c0_2
import U.L0_2
import X0.t_2
import Y5.B_2
import Y5.H_2
import Y5.I_2
import Y5.J_2
import Y5.S_2
import Y5.y_2
import android.net.Uri
import android.os.Parcel
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import app.eventstream.ConnectionRetryLoop
import app.eventstream.EventStreamConnection
import app.eventstream.LogTags
import app.network.ApiError
import app.network.ApiErrorResult
import app.network.ApiSuccessResult
import java.lang.reflect.InvocationHandler
import java.util.Optional
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONObject
import t7.D_2
import x.X_2

/**
 * Which of these interfaces can be used on a given instance depends only on what was stored in
 * delegate by the chosen constructor or by a later assignment.
 */
class WebMessageListenerAdapter : WebMessageListenerBoundaryInterface, B.b_2, z_2, V_2, N7.n_2, V5.l, t_2,
    T6.a_2 {

    /**
     * Exposed as a plain public field to Java callers and reassignable at any time; every method
     * below reads it again on each call, so a replacement takes effect on the next call.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Holds the container that m and q cast back to C_2 and pass into every property wrapper they
     * create.
     */
    constructor(container: C_2) {
        delegate = container
    }

    // The kind selects which state object this instance wraps.
    constructor(kind: Int) {
        // Kind 23 yields the two-slot buffer that viewToBoundsJson expects, and kind 28 yields the
        // launcher; 14 gives an AtomicBoolean starting false, and every other value, including 0,
        // gives an AtomicInteger starting at 0.
        when (kind) {
            14 -> delegate = AtomicBoolean(false)
            23 -> delegate = IntArray(2)
            28 -> {
                val launcher = W3.t_2()
                val queue = LinkedBlockingQueue<Runnable>()
                launcher.b = queue
                // The launcher keeps the same queue the executor reads from, so work added to
                // launcher.b is what these threads run. Because the queue is unbounded, the pool
                // stays at its three threads and never grows past them.
                val executor = ThreadPoolExecutor(3, 3, 15L, TimeUnit.SECONDS, queue, h4.b_2("LauncherTask"))
                // Lets even the three core threads exit after 15 idle seconds, so an idle launcher
                // holds no threads.
                executor.allowCoreThreadTimeOut(true)
                launcher.a = executor
                delegate = launcher
            }
            else -> delegate = AtomicInteger(0)
        }
    }

    /**
     * Leaves delegate null, so it must be assigned before any method that casts it is called.
     */
    constructor()

    /**
     * Steps to the item before the view's current one, e.g. currentItem 3 asks for 2 with the
     * second argument true, but only while g.L is set. It reports true either way.
     */
    override fun perform(view: View, arguments: r?): Boolean {
        val currentItem = (view as G2.p_2).currentItem - 1
        val g = (delegate as ya.b_2).g as G2.p_2
        if (g.L) {
            g.c(currentItem, true)
        }
        return true
    }

    /**
     * Modifier branches are tried in order, so Ctrl+Shift wins over Ctrl alone, and Alt is
     * consulted only when neither Ctrl nor Shift is down; Ctrl+Alt therefore takes the Ctrl
     * branch. For example, the key matching n0_2.i gives 4 with Ctrl and 35 with Ctrl+Shift.
     */
    override fun b(event: KeyEvent): Int {
        var command = 0
        if (event.isShiftPressed && event.isCtrlPressed) {
            val key = B7.l.b(event.keyCode)
            if (A0.b_2.a(key, n0_2.i)) {
                command = 35
            } else if (A0.b_2.a(key, n0_2.j)) {
                command = 36
            } else if (A0.b_2.a(key, n0_2.k)) {
                command = 38
            } else if (A0.b_2.a(key, n0_2.l_2)) {
                command = 37
            }
        } else if (event.isCtrlPressed) {
            val key = B7.l.b(event.keyCode)
            if (A0.b_2.a(key, n0_2.i)) {
                command = 4
            } else if (A0.b_2.a(key, n0_2.j)) {
                command = 3
            } else if (A0.b_2.a(key, n0_2.k)) {
                command = 6
            } else if (A0.b_2.a(key, n0_2.l_2)) {
                command = 5
            } else if (A0.b_2.a(key, n0_2.c)) {
                command = 20
            } else if (A0.b_2.a(key, n0_2.t)) {
                command = 23
            } else if (A0.b_2.a(key, n0_2.s)) {
                command = 22
            } else if (A0.b_2.a(key, n0_2.h)) {
                command = 43
            }
        } else if (event.isShiftPressed) {
            val key = B7.l.b(event.keyCode)
            if (A0.b_2.a(key, n0_2.o)) {
                command = 41
            } else if (A0.b_2.a(key, n0_2.p)) {
                command = 42
            }
        } else if (event.isAltPressed) {
            val key = B7.l.b(event.keyCode)
            if (A0.b_2.a(key, n0_2.s)) {
                command = 24
            } else if (A0.b_2.a(key, n0_2.t)) {
                command = 25
            }
        }
        // Zero serves as the no-match value, so any event without a mapping, including unlisted
        // keys under a matched modifier, falls through to the delegate's own mapping.
        return if (command == 0) {
            (delegate as W_2).b(event)
        } else {
            command
        }
    }

    /**
     * Nested classes resolve recursively: the outer class is resolved first and the simple name is
     * then looked up in its scope, so recursion depth equals nesting depth. A null at any level,
     * or a classifier that is not a V5.e_2, yields null.
     */
    fun resolveClassDescriptor(javaClass: b6.o_2): V5.e_2? {
        val fqName = javaClass.c()
        val jClass = javaClass.a
        val outerClass = jClass.declaringClass?.let { b6.o_2(it) }
        if (outerClass != null) {
            val outerScope = resolveClassDescriptor(outerClass)?.L()
            val classifier = outerScope?.c(t6.f_2.e(jClass.simpleName), d6.b_2.FROM_JAVA_LOADER)
            return classifier as? V5.e_2
        }
        // Only the first package fragment returned for the package name is searched; an empty
        // result gives null.
        val packageFragment = (delegate as h6.d_2).d(fqName.e()).firstOrNull() as i6.p_2?
        if (packageFragment != null) {
            val packageScope = packageFragment.D.d
            return packageScope.v(t6.f_2.e(jClass.simpleName), javaClass)
        }
        return null
    }

    /**
     * Direction comes from the velocity and distance from the offset. For example, offset -40 with
     * velocity 300 gives target 40, and the animation state starts at 0 with that velocity.
     */
    override fun B(
        scope: K0,
        offset: Float,
        velocity: Float,
        onAnimationStep: B.f_2,
        continuation: B.i_2
    ): Any? {
        val animationState = x.d_2.b(0.0f, velocity, 28)
        val target = Math.signum(velocity) * Math.abs(offset)
        return B.n_2.b(scope, target, offset, animationState, delegate as X_2, onAnimationStep, continuation)
    }

    /**
     * Only the overloads that forward to m (d, g and j) produce a wrapper; the other descriptor
     * kinds in this visitor return null.
     */
    override fun d(descriptor: I_2, data: Any?): Any? {
        return m(descriptor, data)
    }

    override fun e(descriptor: B_2, data: Any?): Any? {
        return null
    }

    override fun g(descriptor: Y5.i_2, data: Any?): Any? {
        return m(descriptor, data)
    }

    override fun h(descriptor: Y5.z_2, data: Any?): Any? {
        return null
    }

    override fun i(descriptor: S_2, data: Any?): Any? {
        return null
    }

    override fun j(descriptor: J_2, data: Any?): Any? {
        return m(descriptor, data)
    }

    override fun k(descriptor: Y5.u_2, data: Any?): Any? {
        return null
    }

    /**
     * Creates a fresh E_2 on each call, ignoring data; the delegate must be the container passed
     * to the C_2 constructor.
     */
    override fun m(descriptor: V5.t_2, data: Any?): Any? {
        return E_2(delegate as C_2, descriptor)
    }

    override fun n(descriptor: Y5.h_2, data: Any?): Any? {
        return null
    }

    override fun o(descriptor: Y5.w_2, data: Any?): Any? {
        return null
    }

    /**
     * The receiver count is the number of non-null N and O, so it ranges from 0 to 2, and together
     * with j it picks one of six wrapper types. For example, j set with only N present gives
     * P5.I_2, while j clear with both present gives c0_2.
     */
    override fun q(descriptor: H_2, data: Any?): Any? {
        val receiverCount = (if (descriptor.N != null) 1 else 0) + (if (descriptor.O != null) 1 else 0)
        val container = delegate as C_2
        if (descriptor.j) {
            if (receiverCount == 0) {
                return G_2(container, descriptor)
            } else if (receiverCount == 1) {
                return P5.I_2(container, descriptor)
            } else if (receiverCount == 2) {
                return K_2(container, descriptor)
            }
        } else if (receiverCount == 0) {
            return P5.W_2(container, descriptor)
        } else if (receiverCount == 1) {
            return Z_2(container, descriptor)
        } else if (receiverCount == 2) {
            return c0_2(container, descriptor)
        }
        throw E5.a_2("Unsupported property: $descriptor")
    }

    override fun r(descriptor: I6.u_2, data: Any?): Any? {
        return null
    }

    override fun t(descriptor: y_2, data: Any?): Any? {
        return null
    }

    /**
     * These feature names tell the boundary which callbacks and payload kinds this listener
     * accepts.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val messageBoundary =
            M7.b_2.l(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val portHandlers = messageBoundary.ports
        val ports = arrayOfNulls<B.c_2>(portHandlers.size)
        for (i in portHandlers.indices) {
            val port = B.c_2()
            port.c = M7.b_2.l(WebMessagePortBoundaryInterface::class.java, portHandlers[i]) as WebMessagePortBoundaryInterface
            ports[i] = port
        }
        val webMessage: H2.c_2?
        if (I2.n_2.a.b()) {
            val payload = M7.b_2.l(
                WebMessagePayloadBoundaryInterface::class.java,
                messageBoundary.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            webMessage = when (payload.type) {
                0 -> H2.c_2(payload.asString)
                1 -> H2.c_2(payload.asArrayBuffer)
                else -> null
            }
        } else {
            // Without the typed payload, the message is built from the plain data value instead.
            webMessage = H2.c_2(messageBoundary.data)
        }
        if (webMessage != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface =
                M7.b_2.l(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer returns the peer already attached to this reply proxy or builds one
            // through the given factory, so replies to one sender go through a single peer object.
            val replyPeer = replyBoundary.getOrCreatePeer(I2.h_2(replyBoundary, 0)) as I2.i_2
            (delegate as H2.d_2).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, replyPeer)
        }
    }

    /**
     * A null result from the delegate becomes an empty Optional rather than null.
     */
    override fun a(value: Any?): Any? {
        val body = value as D_2
        return Optional.ofNullable((delegate as N7.n_2).a(body))
    }

    /**
     * Inverts p. Offsets below d stay the same, [d, f-1] shift down 1, [f, g+1] shift down 2, and
     * anything above g+1 clamps to g. With d=2, f=5, g=8: f(4)=3, f(8)=6, f(12)=8.
     */
    override fun f(offset: Int): Int {
        val mapping = delegate as L0_2
        var result = offset
        if (result > mapping.d - 1) {
            if (result <= mapping.f - 1) {
                result--
            } else {
                val limit = mapping.g
                if (result <= limit + 1) {
                    result -= 2
                } else {
                    result = limit
                }
            }
        }
        return result
    }

    /**
     * Offsets below d stay the same, [d, f) shift up 1, [f, g] shift up 2, and anything above g
     * clamps to g+2. With d=2, f=5, g=8: p(3)=4, p(6)=8, p(10)=10.
     */
    override fun p(offset: Int): Int {
        val mapping = delegate as L0_2
        var result = offset
        if (result >= mapping.d) {
            if (result < mapping.f) {
                result++
            } else {
                val limit = mapping.g
                if (result <= limit) {
                    result += 2
                } else {
                    result = limit + 2
                }
            }
        }
        return result
    }

    fun onConnectionFailure(eventSource: M.u_2, exception: Exception?) {
        // A cancellation, meaning A7.E_2 with code 9, is only logged; the failure counter stays
        // the same and no retry is scheduled.
        if (exception is A7.E_2 && exception.c == 9) {
            Log.i(LogTags.TAG, "connection canceled")
        } else {
            val connection = delegate as EventStreamConnection
            // The count is raised atomically before the delay is computed, so the third failure
            // waits 15 seconds, the 24th waits 120, and the 25th computes 125 and is held at 120.
            val attempt = connection.failureCount.getAndIncrement() + 1
            // Linear backoff of 5 seconds per failed attempt, capped at 2 minutes.
            val backoff = attempt * 5.seconds
            val maxBackoff = 2.minutes
            val retryDelay = if (backoff > maxBackoff) maxBackoff else backoff
            // The retry runs in the connection's own scope, so cancelling that scope also drops
            // any pending retry.
            connection.scope.launch(block = ConnectionRetryLoop(retryDelay, connection, exception))
        }
    }

    /**
     * Resetting the counter on open makes the next failure start again at a 5-second delay.
     */
    fun onConnectionOpened(eventSource: M.u_2, response: t7.B_2?) {
        Log.i(LogTags.TAG, "connection open")
        (delegate as EventStreamConnection).failureCount.set(0)
    }

    /**
     * A null view gives a bounds object of all zeros. Otherwise the delegate must be the two-slot
     * array from kind 23, which is overwritten with screen x and y on every call.
     */
    fun viewToBoundsJson(view: View?): JSONObject {
        if (view == null) {
            return S3.b_2.a(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        val location = delegate as IntArray
        view.getLocationOnScreen(location)
        return S3.b_2.a(location[0], location[1], width, height)
    }

    /**
     * Keeps, in supertype order, only supertypes whose classifier is a V5.e_2 that owner.f maps to
     * a non-null value; all others are skipped silently.
     */
    override fun c(current: Any?): Iterable<Any?> {
        val descriptor = current as V5.e_2
        val owner = delegate as U5.o_2
        val supertypes = descriptor.p().h()
        val result = ArrayList<Any?>()
        for (supertype in supertypes) {
            val classifier = (supertype as w_2).y0().g()?.a()
            val classDescriptor = classifier as? V5.e_2
            val mapped = if (classDescriptor != null) owner.f(classDescriptor) else null
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    /**
     * Writes go straight to the delegate Parcel, so readers must read fields back in exactly the
     * order they were written.
     */
    fun encodeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun encodeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    // Writes the unit type code first, then the value unless the type is zero.
    fun encodeTextUnit(textUnit: Long) {
        // Type 0L encodes as 0, 4294967296L as 1 and 8589934592L as 2; any other type also encodes
        // as 0 while still having its float written.
        val type = d1.m_2.b(textUnit)
        var typeCode = 0
        if (!d1.n_2.a(type, 0L)) {
            if (d1.n_2.a(type, 4294967296L)) {
                typeCode = 1
            } else if (d1.n_2.a(type, 8589934592L)) {
                typeCode = 2
            }
        }
        encodeByte(typeCode.toByte())
        if (!d1.n_2.a(d1.m_2.b(textUnit), 0L)) {
            encodeFloat(d1.m_2.c(textUnit))
        }
    }

    /**
     * A failed status or a null body produces an error result. Otherwise the delegate must be a
     * one-argument suspend function, and whatever it returns, null included, is wrapped as
     * success.
     */
    suspend fun callApiSuspend(response: T_2): Any {
        val body = response.b
        if (!response.a.i() || body == null) {
            return ApiErrorResult(ApiError("API call was not successful or body was null"))
        }
        @Suppress("UNCHECKED_CAST")
        val transform = delegate as suspend (Any) -> Any?
        return ApiSuccessResult(transform(body))
    }

    companion object {
        /**
         * Obtains a CollectionItemInfo from the platform and stores it as the delegate through the
         * single-argument constructor.
         */
        @JvmStatic
        fun obtainCollectionItemInfo(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            heading: Boolean,
            selected: Boolean
        ): WebMessageListenerAdapter {
            return WebMessageListenerAdapter(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected)
            )
        }
    }
}
