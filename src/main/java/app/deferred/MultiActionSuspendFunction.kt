/*
 * Implements a single FlowCollector whose emit picks one of eight behaviours by the integer kind.
 * The untyped fields delegate, first, second and third are cast differently in each branch. Three
 * secondary constructors fix kind at 0, 1 or 5 and fix which argument lands in which field. Other
 * kinds come only through the primary constructor. Some branches forward a result to the delegate
 * collector, while others only update captured refs, states or callbacks. Kinds 1 and 5 keep state
 * between emits in Ref objects, so one instance should serve one flow collection.
 */
package app.deferred

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import androidx.datastore.preferences.protobuf.e0_2
import androidx.mediarouter.app.V_2
import app.carousel.ItemOffsetInfo
import app.playback.state.ErrorState
import app.playback.state.LoadingState
import app.playback.state.StreamType
import app.playback.state.SuccessState
import app.util.ApiErrorResult
import app.util.ApiLoadingResult
import app.result.DataState
import app.util.ApiSuccessResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector that runs one of several emit actions, chosen by [kind],
 * on the values captured at construction.
 */
class MultiActionSuspendFunction(
    val delegate: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Builds kind 0; millis is not stored, and the request reader becomes second, which emit reads
     * its request id from.
     */
    constructor(
        delegate: FlowCollector<Any?>,
        transport: P2.i_2,
        request: JsonReader,
        httpInfo: r3.e_2?,
        millis: Long
    ) : this(delegate, transport, request, httpInfo, kind = 0)

    /**
     * Builds kind 1; the merger ref is stored as third and is created lazily on the first emit.
     */
    constructor(
        delegate: FlowCollector<Any?>,
        operation: com.apollographql.apollo3.api.Operation,
        adapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        transport: P2.i_2,
        mergerRef: Ref.ObjectRef<y3.b_2?>
    ) : this(delegate, operation, adapters, mergerRef, kind = 1)

    /**
     * Builds kind 5 and reorders its arguments: the collector becomes delegate and the job ref
     * becomes first.
     */
    constructor(
        previousJob: Ref.ObjectRef<Job?>,
        scope: CoroutineScope,
        transformFlow: b7.n_2,
        delegate: FlowCollector<Any?>
    ) : this(delegate, previousJob, scope, transformFlow, kind = 5)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Attaches the request id (and, when present, the http info) to the response.
                val response = value as JsonWriter
                // The id from the request reader is copied onto the rebuilt response, so
                // downstream code can match the response to its request.
                val requestUuid = (second as JsonReader).b
                val builder = response.a()
                builder.c = requestUuid
                val httpInfo = third as r3.e_2?
                if (httpInfo != null) {
                    z3.b_2.a
                    System.currentTimeMillis()
                    httpInfo.b
                    // Only when http info was supplied is builder.h replaced with the result of
                    // calling d on it.
                    builder.h = (builder.h as q3.s_2).d(B3.e_2())
                }
                (delegate as FlowCollector<Any?>).emit(builder.a())
            }
            1 -> {
                // Merges an incremental (deferred) payload into the accumulated response.
                val payload = value as K7.l
                val mergerRef = third as Ref.ObjectRef<y3.b_2?>
                // The merger lives in the shared ref, so every payload of one operation
                // accumulates into the same object.
                if (mergerRef.element == null) {
                    mergerRef.element = y3.b_2()
                }
                val merger = mergerRef.element!!
                val payloadMap = e0_2.M(u3.b_2(payload)) as Map<String, Any?>
                val merged = merger.b
                val mergedData = merger.a
                // While merger.b is still empty, the payload is treated as the initial response
                // and copied whole into merger.a.
                if (merged.isEmpty()) {
                    mergedData.putAll(payloadMap)
                } else {
                    val incremental = payloadMap["incremental"] as? List<*>
                    if (incremental != null) {
                        merger.f = false
                        val errors = ArrayList<Any?>()
                        val extensions = ArrayList<Any?>()
                        for (item in incremental as List<Map<String, Any?>>) {
                            val data = item["data"] as Map<String, Any?>?
                            val path = item["path"] as List<Any>
                            // The walk starts at the data root. Each path element indexes a list
                            // by Int or a map by key. For example, ["hero","friends",0] reaches
                            // data.hero.friends[0], and the item's data is then merged into that
                            // map.
                            var target: Any? = merged["data"] as Map<String, Any?>
                            if (data != null) {
                                for (key in path) {
                                    target = if (target is List<*>) {
                                        target[key as Int]
                                    } else {
                                        (target as Map<Any?, Any?>)[key]
                                    }
                                }
                                y3.b_2.a(target as MutableMap<String, Any?>, data)
                                // Each applied path and its optional label are recorded in
                                // merger.c.
                                merger.c.add(q3.l(path, item["label"] as String?))
                            }
                            val itemErrors = item["errors"] as? List<*>
                            if (itemErrors != null) {
                                errors.addAll(itemErrors)
                            }
                            val itemExtensions = item["extensions"] as? Map<*, *>
                            if (itemExtensions != null) {
                                extensions.add(itemExtensions)
                            }
                        }
                        // Errors and extensions are collected from this payload only and then
                        // replace the previous values. A payload with none removes the keys.
                        if (errors.isNotEmpty()) {
                            mergedData["errors"] = errors
                        } else {
                            mergedData.remove("errors")
                        }
                        if (extensions.isNotEmpty()) {
                            mergedData["extensions"] = mapOf("incremental" to extensions)
                        } else {
                            mergedData.remove("extensions")
                        }
                    } else {
                        // A payload without an incremental list sets f, and that suppresses
                        // emission below.
                        merger.f = true
                    }
                    // A missing hasNext counts as false, which marks the response built below as
                    // the last one.
                    merger.e = (payloadMap["hasNext"] as Boolean?) ?: false
                }
                val fragmentIds = mergerRef.element!!.d
                val isLast = !mergerRef.element!!.e
                // If f is set, nothing is emitted for this payload. Otherwise a response is parsed
                // from merger.b against the operation and adapters, passing merger.d as the
                // fragment ids.
                val response = if (mergerRef.element!!.f) {
                    null
                } else {
                    val reader = u3.f_2(merged, emptyList())
                    val builder = V_2.s0(first as com.apollographql.apollo3.api.Operation, reader, second as com.apollographql.apollo3.api.CustomScalarAdapters, fragmentIds).a()
                    builder.a = isLast
                    builder.a()
                }
                if (response != null) {
                    (delegate as FlowCollector<Any?>).emit(response)
                }
            }
            2 -> {
                // Starts or ends the text input session depending on the writable flag.
                val writable = value as Boolean
                val fieldState = delegate as K.d0_2
                // The session helper n is called only when the value is true and fieldState.b()
                // also holds. Every other case calls j.
                if (writable && fieldState.b()) {
                    val textState = second as O.o0_2
                    K.Z_2.n(first as X0.B_2, fieldState, textState.j(), third as X0.m_2, textState.b)
                } else {
                    K.Z_2.j(fieldState)
                }
            }
            3 -> {
                // Maps a data state onto the matching player state.
                val dataState = value as DataState<*>
                val streamType = first as StreamType
                // The when is exhaustive over the three result types. ErrorState takes its first
                // value from the third lambda, and SuccessState wraps the metadata through the
                // second lambda.
                val result: Any? = when (dataState) {
                    is ApiLoadingResult -> LoadingState(streamType)
                    is ApiErrorResult -> ErrorState((third as () -> Any?).invoke(), dataState.error)
                    is ApiSuccessResult -> SuccessState((second as (Any?) -> Any?).invoke(dataState.mediaMetaData))
                    else -> throw NoWhenBranchMatchedException()
                }
                (delegate as FlowCollector<Any?>).emit(result)
            }
            4 -> {
                // Reports the start of the month shown at the first visible list position.
                (value as Number).toInt()
                val listState = (delegate as androidx.compose.foundation.lazy.LazyListState).d
                // The index counts months from a base year. For an index of 14, yearOffset is 1
                // and month is 3, so the result is March of base year + 1.
                val yearOffset = listState.b.h() / 12
                val month = listState.b.h() % 12 + 1
                val year = (third as L5.d_2).c + yearOffset
                // The computed start time is handed to the callback stored in first.
                val startMillis = (second as V.h_2).e(year, month).e
                (first as (Long) -> Any?).invoke(startMillis)
            }
            5 -> {
                // Cancels and joins the previous child job, then launches a new one for this value.
                val previousJob = first as Ref.ObjectRef<Job?>
                val job = previousJob.element
                // Joining after cancel makes the previous block finish before the next one starts.
                // This means at most one child runs for the latest value.
                if (job != null) {
                    job.cancel(b7.q_2("Child of the scoped flow was cancelled"))
                    job.join()
                }
                val block = b7.k_2(third as b7.n_2, delegate as FlowCollector<Any?>, value, null)
                // UNDISPATCHED runs the new block in the caller's thread up to its first
                // suspension, before emit returns.
                previousJob.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = block as suspend CoroutineScope.() -> Unit
                )
            }
            6 -> {
                // Computes edge paddings and per-item distance from the viewport center.
                val layoutInfo = value as E.s_2
                // The packed size holds two 32-bit halves. Ordinal 0 takes the low half and
                // ordinal 1 takes the high half.
                val mainAxisSize = when (layoutInfo.n.ordinal) {
                    0 -> layoutInfo.d() and 0xffffffffL
                    1 -> layoutInfo.d() shr 32
                    else -> throw NoWhenBranchMatchedException()
                }
                val viewportSize = mainAxisSize.toInt()
                val startPadding = layoutInfo.k
                // Subtracting the negated start padding adds it, so visibleSize is viewport +
                // startPadding − o.
                val visibleSize = viewportSize - -startPadding - layoutInfo.o
                val visibleItems = layoutInfo.j as Iterable<E.t_2>
                // The items at index 1 and at index m−2 are looked up, not the items at indices 0
                // and m−1.
                val firstItem = visibleItems.firstOrNull { it.a == 1 }
                val lastItem = visibleItems.firstOrNull { it.a == layoutInfo.m - 2 }
                // The padding is half the space left around the item. With visibleSize 1000 and an
                // item size of 200, the padding is 400.
                if (firstItem != null) {
                    (first as androidx.compose.runtime.MutableFloatState).j((visibleSize - firstItem.n).toFloat() / 2)
                }
                if (lastItem != null) {
                    (second as androidx.compose.runtime.MutableFloatState).j((visibleSize - lastItem.n).toFloat() / 2)
                }
                val items = visibleItems.map { item ->
                    val center = visibleSize / 2.0f + startPadding
                    val itemStart = item.m + startPadding
                    val size = item.n
                    // size / 2 uses integer division before the conversion to float.
                    val itemCenter = (size / 2 + itemStart).toFloat()
                    // The distance is measured in item sizes and passed with bounds 0 and 1. With
                    // startPadding 0 and visibleSize 1000, the center is 500. An item at offset
                    // 600 with size 200 has its center at 700, which gives a ratio of 1.
                    val fraction = C2.b_2.y(Math.abs(center - itemCenter) / size, 0.0f, 1.0f)
                    // The second argument is true for items past the center. The index is shifted
                    // down by one.
                    ItemOffsetInfo(fraction, itemCenter > center, item.a - 1)
                }
                (third as androidx.compose.runtime.MutableState).value = items
                (delegate as FlowCollector<Any?>).emit(Unit)
            }
            else -> {
                // Counts active interactions and updates the node's flags.
                val interaction = value as C.k_2
                val focusCount = second as Ref.IntRef
                val hoverCount = first as Ref.IntRef
                val pressCount = delegate as Ref.IntRef
                // Each start type increments its counter and each end type decrements it. Two
                // different types end a press.
                when (interaction) {
                    is C.n_2 -> pressCount.element++
                    is C.o_2 -> pressCount.element--
                    is C.m_2 -> pressCount.element--
                    is C.i_2 -> hoverCount.element++
                    is C.j_2 -> hoverCount.element--
                    is C.f_2 -> focusCount.element++
                    is C.g_2 -> focusCount.element--
                }
                // A flag is on while its counter is above zero, so overlapping interactions of one
                // kind keep it set.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = third as ui.layout.E_2
                var changed = false
                if (node.I != pressed) {
                    node.I = pressed
                    changed = true
                }
                if (node.J != hovered) {
                    node.J = hovered
                    changed = true
                }
                if (node.K != focused) {
                    node.K = focused
                    changed = true
                }
                // The node is refreshed through I0.f_2.n only when at least one flag actually
                // changed.
                if (changed) {
                    I0.f_2.n(node)
                }
            }
        }
    }
}
