/*
 * Combines unrelated duties in one class. Many interface members are empty or return false or
 * null, write renders a map entry as a SQL alias, and receive routes a status event to the running
 * tasks of its id. receive locks on the interned id string, fetches the tasks from
 * MapKeyEncoder.instance and calls consumeEvent. consumeEvent tries a multi-task rule, then each
 * task in order, then a single-task rule, delivering to at most one task. The companion object
 * holds stateless helpers for typefaces, versioned ids, content type names, interpolation and code
 * lookup.
 */
package app.ui.support

import android.graphics.Typeface
import androidx.appcompat.view.menu.w_2
import androidx.core.view.D_2
import androidx.customview.widget.c_2
import androidx.customview.widget.d_2
import androidx.fragment.app.G0_2
import app.content4.ContentType
import app.player.ui.getDpadDirection
import codes.CodedEntry
import errors.IllegalEventException
import fonts.ContentById
import fonts.TextWeight
import kinds.AdapterRegistry
import kinds.FontSpec
import messages.ItemDetail
import messages.LibraryViewModel
import names.FqName
import sinks.ContentSink
import sql.SqlPart
import sql.SqlWriter
import tasks.MapKeyEncoder
import tasks.RunningTask

class TypefaceHelper(val kind: Int) : LibraryViewModel, w_2, D_2, c_2, d_2, SqlPart, ContentSink {

    /**
     * a, c, clear, j, o and onCloseMenu do nothing, b always returns false and m always returns
     * null.
     */
    override fun a(groupId: Int, itemId: Int, order: Int, visible: Boolean) {}

    override fun b(menu: androidx.appcompat.view.menu.l): Boolean = false

    override fun c(groupId: Int, itemId: Int, order: Int, titleRes: Int) {}

    override fun clear() {}

    /**
     * value must be a Map.Entry whose value is a String or null, or a cast throws. Entry key n
     * with value count(*) writes count(*) as n, and a null value writes null as n.
     */
    override fun write(writer: SqlWriter, value: Any?) {
        val pair = value as Map.Entry<*, *>
        val sql = if (pair.value == null) "null" else pair.value as String
        writer.append(sql, false)
        writer.append(" as ", false)
        writer.append(pair.key, false)
    }

    override fun j(type: Class<*>, value: Any?) {}

    override fun m(type: Class<*>, value: Any?): Any? = null

    override fun o(type: Class<*>, value: Any?, extra: Any?) {}

    override fun onCloseMenu(menu: androidx.appcompat.view.menu.l, allowed: Boolean) {}

    /**
     * Interning makes every detail with the same id text share one monitor, so events for one id
     * are handled one at a time.
     */
    override fun receive(detail: ItemDetail) {
        val lockObj = (detail.id.toString() as java.lang.String).intern()
        synchronized(lockObj) {
            val events = MapKeyEncoder.instance.runningTasks(detail.id)
            if (events.size <= 0) {
                G0_2.K(4, this, null,
                    "Receive the event %d, but there isn't any running task in the upper layer",
                    detail.status())
            } else {
                // Take id 7, status -3 and two tasks with origin statuses 0 and 3. The message
                // then ends id:7 status:-3 task-count:2 | 0 | 3.
                if (!consumeEvent(events, detail)) {
                    val msg = StringBuilder("The event isn't consumed, id:").append(detail.id)
                        .append(" status:").append(detail.status().toInt())
                        .append(" task-count:").append(events.size)
                    for (task in events) {
                        msg.append(" | ")
                        msg.append(task.origin.status)
                    }
                    G0_2.K(4, this, null, msg.toString())
                }
            }
        }
    }

    fun consumeEvent(events: ArrayList<RunningTask>, event: ItemDetail): Boolean {
        // A -3 event with several tasks goes to the first task in list order whose origin status
        // is 0 or 3.
        if (events.size > 1 && event.status() == ((-3).toByte())) {
            for (task in events) {
                synchronized(task.lock) {
                    val taskState = task.handler
                    if (taskState.task.origin.status == 0 || taskState.task.origin.status == 3) {
                        taskState.deliver(event)
                        G0_2.x(this, "updateMoreLikelyCompleted")
                        return true
                    }
                }
            }
        }
        // Checks each task under its own lock; the first task that takes the event ends the method
        // with true.
        for (task in events) {
            synchronized(task.lock) {
                val taskState = task.handler
                val old = taskState.status
                val new = event.status()
                // A handler at -2 receiving a positive status takes the else branch, which returns
                // true without delivering.
                if ((-2).toByte() != old || new <= 0) {
                    // unchanged is false only for allowed steps: 0 to 10, 1 to 6, 2 or 3 to -3, 3
                    // or 5, 5 or 6 to 2 or 5, 10 to 11, and 11 to -4, -3 or 1. Any other old
                    // status allows nothing.
                    val unchanged = when (old.toInt()) {
                        0 -> new != 10.toByte()
                        1 -> new != 6.toByte()
                        2, 3 -> new != (-3).toByte() && new != 3.toByte() && new != 5.toByte()
                        5, 6 -> new != 2.toByte() && new != 5.toByte()
                        10 -> new != 11.toByte()
                        11 -> new != (-4).toByte() && new != (-3).toByte() && new != 1.toByte()
                        else -> true
                    }
                    // A repeated status or a step the current status does not allow leaves this task alone.
                    val skip = (old != 3.toByte() && old != 5.toByte() && old == new) ||
                        G0_2.F(old) ||
                        (new != (-2).toByte() && new != (-1).toByte() && unchanged)
                    // Ignoring G0_2.F, these cases play out as follows. Old 2 to new 5 is
                    // delivered, while 2 to 6 is skipped. 6 to 6 is skipped as a repeat, and 3 to
                    // 3 passes because 3 is in its own allowed set.
                    if (!skip) {
                        taskState.deliver(event)
                        G0_2.x(this, "updateKeepFlow")
                        return true
                    }
                } else {
                    G0_2.x(this, "updateKeepFlow")
                    return true
                }
            }
        }
        if ((-4).toByte() == event.status()) {
            for (task in events) {
                // Only waits for each task's lock in turn.
                synchronized(task.lock) {
                }
            }
        }
        // With several tasks and no taker the event is not consumed; the last rule applies only to
        // a lone task.
        if (events.size != 1) {
            return false
        }
        val task = events[0]
        return synchronized(task.lock) {
            G0_2.x(this, "updateKeepAhead")
            val taskState = task.handler
            val old = taskState.status
            val new = event.status()
            // shouldKeep marks backward steps that are held, such as old 3 to new 1 or old 6 to
            // new 0. Old statuses other than 1, 2, 3, 5 and 6 hold nothing.
            val shouldKeep = when (old.toInt()) {
                1 -> new == 0.toByte()
                2 -> new == 0.toByte() || new == 1.toByte() || new == 6.toByte()
                3 -> new == 0.toByte() || new == 1.toByte() || new == 2.toByte() ||
                    new == 6.toByte()
                5 -> new == 1.toByte() || new == 6.toByte()
                6 -> new == 0.toByte() || new == 1.toByte()
                else -> false
            }
            // Delivers only when all of these hold: the status changed (repeats pass only for 3
            // and 5), G0_2.F(old) is false, the step is not from 1..6 into 10 or 11, and
            // shouldKeep is false. So 2 to 3 is delivered and 1 to 10 is not.
            if ((old == 3.toByte() || old == 5.toByte() || old != new)
                && !G0_2.F(old)
                && (old < 1.toByte() || old > 6.toByte() || new < 10.toByte() || new > 11.toByte())
                && !shouldKeep
            ) {
                taskState.deliver(event)
                true
            } else {
                false
            }
        }
    }

    companion object {

        fun getSerifFontFamily(): TextWeight = TextWeight.Serif

        fun getDefaultFontFamily(): TextWeight = TextWeight.Default

        fun getMonospaceFontFamily(): TextWeight = TextWeight.Monospace

        /**
         * Takes the first AdapterRegistry entry whose package matches and whose namePrefix starts
         * the id, then reads the rest as a decimal version. With prefix P, P12 gives 12, while P,
         * P1a and P-1 give null. Long digit runs are not bounded and wrap the Int.
         */
        fun parseVersionedId(versionedId: String, packageFqName: FqName): FontSpec? {
            val adapterRegistry = AdapterRegistry.values().firstOrNull {
                it.packageFqName == packageFqName && versionedId.startsWith(it.namePrefix)
            } ?: return null
            var versionText = versionedId.substring(adapterRegistry.namePrefix.length)
            if (versionText.isEmpty()) return null
            var version = 0
            for (char in versionText) {
                val digit = char - '0'
                if (digit < 0 || digit >= 10) return null
                version = version * 10 + digit
            }
            return FontSpec(adapterRegistry, version)
        }

        /**
         * Returns Typeface.DEFAULT directly when flags match 0, the style is Normal and there is
         * no name. Otherwise a null name starts from DEFAULT, while any other name, even an empty
         * one, starts from Typeface.create(name, 0). Flag 1 becomes the italic argument.
         */
        fun createTypeface(name: String?, style: TextWeight, flags: Int): Typeface {
            if (ContentById.matches(flags, 0) && style == TextWeight.Normal && (name == null || name.isEmpty())) {
                return Typeface.DEFAULT
            }
            val base = if (name == null) Typeface.DEFAULT else Typeface.create(name, 0)
            return Typeface.create(base, style.weight, ContentById.matches(flags, 1))
        }

        fun createTypefaceWithStyle(family: String?, style: TextWeight, flags: Int): Typeface {
            if (ContentById.matches(flags, 0) && style == TextWeight.Normal && (family == null || family.isEmpty())) {
                return Typeface.DEFAULT
            }
            // Unlike createTypeface, an empty family here also falls back to the default family,
            // using the style int that getDpadDirection derives.
            val weight = getDpadDirection(flags, style)
            return if (family == null || family.isEmpty()) {
                Typeface.defaultFromStyle(weight)
            } else {
                Typeface.create(family, weight)
            }
        }

        /**
         * Exact, case-sensitive match; CONTENT_TYPE_LIVESTREAM maps to VIDEO_LIVESTREAM, and
         * unknown text returns null.
         */
        fun contentTypeFromName(value: String): ContentType? = when (value) {
            "CONTENT_TYPE_NEWS" -> ContentType.NEWS
            "CONTENT_TYPE_RADIO" -> ContentType.RADIO
            "CONTENT_TYPE_AUDIO_PODCAST" -> ContentType.AUDIO_PODCAST
            "CONTENT_TYPE_VIDEO_PODCAST" -> ContentType.VIDEO_PODCAST
            "CONTENT_TYPE_VIDEO" -> ContentType.VIDEO
            "CONTENT_TYPE_VIDEO_SEASON" -> ContentType.VIDEO_SEASON
            "CONTENT_TYPE_VIDEO_SPECIALS" -> ContentType.VIDEO_SPECIALS
            "CONTENT_TYPE_LIVESTREAM" -> ContentType.VIDEO_LIVESTREAM
            "CONTENT_TYPE_AUDIO" -> ContentType.AUDIO
            else -> null
        }

        /**
         * Inverse of contentTypeFromName for the same nine types, so those round-trip; any other
         * ContentType throws IllegalEventException(9).
         */
        fun contentTypeName(value: ContentType): String = when (value) {
            ContentType.NEWS -> "CONTENT_TYPE_NEWS"
            ContentType.RADIO -> "CONTENT_TYPE_RADIO"
            ContentType.AUDIO -> "CONTENT_TYPE_AUDIO"
            ContentType.VIDEO -> "CONTENT_TYPE_VIDEO"
            ContentType.VIDEO_PODCAST -> "CONTENT_TYPE_VIDEO_PODCAST"
            ContentType.VIDEO_LIVESTREAM -> "CONTENT_TYPE_LIVESTREAM"
            ContentType.VIDEO_SEASON -> "CONTENT_TYPE_VIDEO_SEASON"
            ContentType.VIDEO_SPECIALS -> "CONTENT_TYPE_VIDEO_SPECIALS"
            ContentType.AUDIO_PODCAST -> "CONTENT_TYPE_AUDIO_PODCAST"
            else -> throw IllegalEventException(9)
        }

        // Piecewise-linear lookup of |x| in xIn mapped onto yIn, keeping the sign of x;
        // beyond the last point the last slope is extended.
        fun interpolate(x: Float, xIn: FloatArray, yIn: FloatArray): Float {
            // xIn must be sorted ascending for binarySearch and be as long as yIn. With xIn [1, 2]
            // and yIn [10, 20], x = -2 hits exactly and returns -20.
            var result: Float
            val absX = Math.abs(x)
            val sign = Math.signum(x)
            val index = java.util.Arrays.binarySearch(xIn, absX)
            if (index >= 0) {
                result = sign * yIn[index]
            } else {
                val position = -(index + 1) - 1
                // Past the last point the result is x times yLast / xLast, so x = 3 gives 20 / 2 *
                // 3 = 30. An empty xIn also reaches this branch, and indexing at -1 throws.
                if (position >= xIn.size - 1) {
                    result = 0.0f
                    if (xIn[xIn.size - 1] != 0.0f) {
                        result = yIn[xIn.size - 1] / xIn[xIn.size - 1] * x
                    }
                } else {
                    var prevX = 0.0f
                    var prevY = 0.0f
                    var nextX: Float
                    var nextY: Float
                    if (position == -1) {
                        nextX = xIn[0]
                        nextY = yIn[0]
                    } else {
                        prevX = xIn[position]
                        prevY = yIn[position]
                        nextX = xIn[(-(index + 1))]
                        nextY = yIn[(-(index + 1))]
                    }
                    // t is clamped to [0, 1], and equal neighbours give t = 0 instead of dividing
                    // by zero. x = -1.5 gives t = 0.5 and -(10 + 0.5 * 10) = -15.
                    val t = Math.max(0.0f, Math.min(1.0f,
                        ((if (prevX == nextX) 0.0f else (absX - prevX) / (nextX - prevX)))))
                    result = sign * (prevY + t * (nextY - prevY))
                }
            }
            return result
        }

        /**
         * Scans in declaration order and returns the first match; a null code matches only an
         * entry whose code is null.
         */
        fun fromCode(code: String?): CodedEntry? {
            for (entry in CodedEntry.values()) {
                if (entry.code == code) {
                    return entry
                }
            }
            return null
        }
    }
}
