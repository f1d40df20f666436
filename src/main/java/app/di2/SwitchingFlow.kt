/*
 * Adapts values on their way to a downstream FlowCollector. The constant kind chooses, for every
 * emitted value, whether to drop it, forward it or turn it into another value. The class holds no
 * state besides upstream and kind, so an instance applies the same rule to each value. Several
 * branches share two private helpers that rewrite the success case of a DataState and pass the two
 * error types through. Branches that cast with as throw ClassCastException on a value of another
 * type, while branches that test with is skip it.
 */
package app.di2

import flow.w_2
import flow.y_2
import android.app.Activity
import androidx.datastore.preferences.protobuf.n0_2
import app.auth5.AuthTokens
import app.auth5.Outcome
import config.AuthConfig
import datastate.ApiErrorResult
import datastate.ApiSuccessResult
import datastate.DataState
import datastate.ErrorState
import app.result.Loading
import datastate.LoadState
import dto.ResponseDto
import auth.session2.AuthenticationEndpoints
import errors.IllegalEventException
import handlers.ScreenHandler
import i2.E_2
import i2.F_2
import i2.u0_2
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.core.ResponseMapper
import permissions.PermissionState
import app.playback.state.Failure
import app.playback.state.SuccessState
import settings.StationSettings
import app.radio.model.StationType
import coroutine.task.ErrorResult
import coroutine.task.ErrorSlot
import coroutine.task.SuccessResult

/**
 * Collector that filters or transforms each value according to [kind]
 * before passing it on to [upstream].
 */
class SwitchingFlow(
    val upstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * A value is forwarded at most once per call, except under kind 15, which forwards a whole
     * inner flow.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // First activity whose flag is set, or null if there is none
                val active = (value as WeakHashMap<Activity, Boolean>).entries.firstOrNull { it.value }
                // WeakHashMap iterates in hash order, not insertion order, so when several
                // activities are flagged the chosen one is not tied to when it was added; an empty
                // map or no true flag emits null.
                upstream.emit(active?.key)
            }
            // Only GRANTED is forwarded, and the cast makes any non-PermissionState value throw
            // instead of being skipped.
            1 -> if ((value as PermissionState) == PermissionState.GRANTED) upstream.emit(value)
            2 -> if (value is AuthTokens) upstream.emit(value)
            // The value is discarded, so each upstream item becomes one Unit signal.
            3 -> upstream.emit(Unit)
            4 -> if (value is SuccessState) upstream.emit(value)
            // Kinds 5, 6 and 8 share this rewrite, so downstream learns that a success happened
            // but not its payload.
            5 -> upstream.emit(stripSuccessPayload(value as DataState<*>))
            6 -> upstream.emit(stripSuccessPayload(value as DataState<*>))
            7 -> if (value is LoadState) upstream.emit(value)
            8 -> upstream.emit(stripSuccessPayload(value as DataState<*>))
            9 -> {
                val v = (value as p0.f_2).a
                // Both packed components are NaN, i.e. the value is unspecified
                val r = if (v == 9205357640488583168L) i3.h_2.c
                else {
                    X2.q_2.a
                    // Both components must be at least 0.5: (0.4, 2.0) is dropped, and a NaN
                    // component fails the comparison, so that value is dropped too.
                    if (p0.f_2.d(v) >= 0.5f && p0.f_2.b(v) >= 0.5f) {
                        val x = p0.f_2.d(v)
                        // An infinite component passes the threshold and is replaced by i3.b_2.c
                        // instead of going through H5.a_2.K.
                        val rx = if (x.isInfinite() || x.isNaN()) i3.b_2.c else i3.a_2(H5.a_2.K(p0.f_2.d(v)))
                        val y = p0.f_2.b(v)
                        val ry = if (y.isInfinite() || y.isNaN()) i3.b_2.c else i3.a_2(H5.a_2.K(p0.f_2.b(v)))
                        i3.h_2(rx, ry)
                    } else null
                }
                if (r != null) upstream.emit(r)
            }
            10 -> {
                val state = value as DataState<*>
                // Unlike kind 7, a value that is not a DataState throws here instead of being
                // skipped.
                if (state is LoadState) upstream.emit(state)
            }
            11 -> {
                val state = value as DataState<*>
                val mapped = when (state) {
                    is ApiErrorResult, is ErrorState -> state
                    is ApiSuccessResult -> {
                        // A null baseUri makes requireNotNull throw IllegalArgumentException,
                        // which propagates out of emit.
                        val config = state.data as AuthConfig
                        ApiSuccessResult(
                            AuthenticationEndpoints(
                                requireNotNull(config.baseUri).toString(),
                                config.usernameRegex.toString(),
                            )
                        )
                    }
                    else -> throw IllegalEventException(9)
                }
                upstream.emit(mapped)
            }
            12 -> {
                // A missing key or any position outside 0 to 3 gives null, and unlike kind 16 that
                // null is still emitted.
                val pos = (value as K1.b_2).c(StationSettings.stationKey) as Int?
                val st = when (pos) {
                    0 -> StationType.STATION_702
                    1 -> StationType.STATION_947
                    2 -> StationType.CAPE_TALK
                    3 -> StationType.KFM
                    else -> null
                }
                upstream.emit(st)
            }
            13 -> if (value is SuccessState) upstream.emit(value)
            14 -> if (value is SuccessState) upstream.emit(value)
            // emitAll suspends until the inner flow completes, so this call returns only after
            // every inner item has gone upstream.
            15 -> collectFrom(value as Flow<Any?>)
            16 -> if (value != null) upstream.emit(value)
            // Any DataState that is neither ApiSuccessResult nor one of the two error types throws
            // IllegalEventException(9).
            17 -> upstream.emit(
                when (val s = value as DataState<*>) {
                    is ApiErrorResult -> ErrorResult(s.error)
                    is ErrorState -> ErrorSlot
                    is ApiSuccessResult -> SuccessResult(s.data)
                    else -> throw IllegalEventException(9)
                }
            )
            18 -> if (value is Failure) upstream.emit(value)
            19 -> if (value is ApiSuccessResult) upstream.emit(value)
            20 -> upstream.emit(convertSuccessPayload(value as DataState<*>))
            21 -> upstream.emit(convertSuccessPayload(value as DataState<*>))
            // A Boolean is emitted for every value, true only for AuthTokens, so nothing is
            // dropped.
            22 -> upstream.emit((value as Outcome) is AuthTokens)
            // Kinds 23 and 24 keep entries whose d.c equals composable; an empty result is still
            // emitted as an empty list.
            23 -> upstream.emit((value as List<g2.k_2>).filter { it.d.c == "composable" })
            24 -> upstream.emit((value as List<g2.k_2>).filter { it.d.c == "composable" })
            25 -> {
                val f = value as F_2
                u0_2.e
                val screen = w_2(y_2(E_2(f, null), f.b.j), ResponseMapper(f, null, 28))
                val source = f.a
                upstream.emit(u0_2(screen, source.b, source.c, ScreenHandler(f, 10)))
            }
            26 -> {
                val second = (value as s5.l).d
                // A null d drops the value instead of emitting null.
                if (second != null) upstream.emit(second)
            }
            27 -> {
                val state = value as DataState<*>
                if (state is LoadState) upstream.emit(state)
            }
            // Kind 28 and every kind the branches above do not list, negative ones included, pass
            // DataState values through and skip anything else.
            28 -> if (value is DataState<*>) upstream.emit(value)
            else -> if (value is DataState<*>) upstream.emit(value)
        }
    }

    /**
     * Used only by kind 15; the inner flow is collected on the coroutine that called emit.
     */
    suspend fun collectFrom(flow: Flow<Any?>) {
        upstream.emitAll(flow)
    }

    /** Keeps error and loading states as they are and replaces a success payload with [Unit]. */
    private fun stripSuccessPayload(state: DataState<*>): DataState<*> = when (state) {
        is ApiErrorResult, is ErrorState -> state
        is ApiSuccessResult -> ApiSuccessResult(Unit)
        else -> throw IllegalEventException(9)
    }

    /** Keeps error and loading states as they are and converts a success payload. */
    private fun convertSuccessPayload(state: DataState<*>): DataState<*> = when (state) {
        is ApiErrorResult, is ErrorState -> state
        is ApiSuccessResult -> ApiSuccessResult(n0_2.m(state.data as ResponseDto))
        else -> throw IllegalEventException(9)
    }
}
