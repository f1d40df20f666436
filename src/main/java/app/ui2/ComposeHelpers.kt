/*
 * Gathers static helpers reached through the companion object: view-model lookup, small runtime
 * guards, text and typeface utilities, a byte-masking pass, semantics and lazy-list index walks,
 * UI functions for articles, stations, errors and expandable text, and Apollo JSON readers that
 * pick a concrete content class from the leading typename. Most functions that take a composer and
 * a changed mask follow one shape. They cast the composer to ComposerImpl and fold changed into a
 * dirty mask with one three-bit group per argument. They skip the body when that mask and comp.x()
 * allow, and end by storing a re-run lambda in the scope from comp.r(). When these functions call
 * one another, they shift bit groups so the callee's groups line up with its own arguments. The
 * readers loop over response names, then rewind and hand the same object to fragment adapters
 * before building the result.
 */
package app.ui2

import androidx.compose.runtime.Composer
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import D.C_2
import D.D_2
import D.r0_2
import D.t0_2
import D.u0_2

import G0.F_2
import G0.W_2

import J0.E0_2
import J0.T_2
import J0.s0_2

import K7.h_2

import M5.J_2

import O.b0_2

import P0.t_2
import P0.w_2

import S.m_2
import S.n_2

import S0.f_2

import U.O1_2
import U.g1_2
import U.j3_2

import W0.H_2
import W0.I_2
import W0.y_2

import W3.x_2

import X.Q0_2
import androidx.compose.runtime.State
import X.X_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ComposerImpl

import X0.A_2

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.view.inputmethod.ExtractedText

import androidx.compose.foundation.layout.FillElement
import androidx.datastore.preferences.protobuf.n0_2
import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.G0_2
import androidx.fragment.app.Q
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.mediarouter.app.V_2

import audiocontent.AudioContentDetail
import audiocontent.AudioContentDetailFragment
import audiocontent.AudioContentFieldKeys
import audiocontent.ContentExtra
import audiocontent.ContentExtraAdapter
import app.content.graphql.ContentFieldKeysD
import audiocontent.ContentFragment
import audiocontent.ContentInfo
import audiocontent.ContentInfoAdapter
import app.content.graphql.OtherAudioContentDetailFragment

import brand.Brand

import button.ButtonSize
import button.ButtonStyle

import cardstyle.CardStyle

import common.BottomBarLocals
import common.ReselectCollector
import common.StateFactory
import common.StateToggle

import ui.text.density.i_2

import app.theme.AppColors
import app.theme.AppShapes
import designtokens.AppSpacing
import app.theme.AppTypography

import detailpage.AudioDetailPageContent
import detailpage.AudioDetailPageFields
import detailpage.AudioTeaserFragment
import detailpage.AudioTeaserFragmentAdapter
import detailpage.DetailPageContent
import detailpage.DetailPageInfo
import detailpage.DetailPageInfoAdapter
import detailpage.OtherDetailPageContent
import detailpage.OtherDetailPageFields
import detailpage.VideoDetailPageContent
import detailpage.VideoDetailPageFields
import detailpage.VideoTeaserFragment
import detailpage.VideoTeaserFragmentAdapter

import errors.AppError
import app.result.ErrorReason
import errors.GeneralError
import app.result.ApiError
import errors.NetworkError

import news.feed.EwnScreenState
import ewn.EwnViewModel

import expandable.ExpandableTextContent

import g6.g_2

import app.content4.ImageSource

import kotlin.jvm.internal.Ref
import kotlin.time.Duration

import navigation.BottomBarEvents

import java.io.Closeable
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import q3.j_2
import com.apollographql.apollo3.api.Adapter

import screens.ScreenContent
import screens.SnackbarHostContent
import screens.TagsContent

import station.Station

import stationui.StationUi

import stream.StreamRequest
import app.playback.state.StreamType

import theme.AppTheme

import app.podcast.graphql.OtherVideoPodcastContent
import videopodcast.VideoPodcastContent
import videopodcast.VideoMelvaTra
import videopodcast.VideoPodcastExtra
import videopodcast.VideoPodcastInfo

import videopodcastadapter.OtherVideoPodcastFields
import videopodcastadapter.VideoPodcastExtraAdapter
import app.content.graphql2.VideoPodcastFields
import videopodcastadapter.VideoPodcastInfoAdapter

import videopodcastfragment.VideoPodcastFragment
import videopodcastfragment.VideoPodcastFragmentAdapter

import za.co.ellevio.kfm945.R

abstract class ComposeHelpers : j_2 {

    companion object {

        /**
         * Resolves a view model through an x_2 built from the owner's viewModelStore, a factory
         * and extras. The factory is the argument when non-null, else the owner's
         * defaultViewModelProviderFactory when the owner implements
         * HasDefaultViewModelProviderFactory, else Z1.b_2.a. The lookup key is the given key, or a
         * default key built from modelClass.q(). A null qualified name throws
         * IllegalArgumentException before any lookup happens.
         */
        @JvmStatic
        fun getViewModel(
            owner: ViewModelStoreOwner,
            modelClass: M5.d_2,
            key: String?,
            factory: ViewModelProvider.Factory?,
            extras: X1.b_2
        ): ViewModel {
            val provider: x_2
            if (factory != null) {
                val viewModelStore = owner.viewModelStore
                provider = x_2(viewModelStore, factory, extras)
            } else {
                val hasDefaults = owner is HasDefaultViewModelProviderFactory
                if (hasDefaults) {
                    val viewModelStore = owner.viewModelStore
                    val defaultViewModelProviderFactory =
                        (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                    // With no explicit factory, the owner's own default factory is used together
                    // with the extras argument, not with the owner's
                    // defaultViewModelCreationExtras.
                    provider = x_2(viewModelStore, defaultViewModelProviderFactory, extras)
                } else {
                    // In this branch hasDefaults is false, so the provider is built with Z1.b_2.a
                    // and X1.a_2.b.
                    val defaultViewModelProviderFactory = if (hasDefaults) {
                        (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                    } else {
                        Z1.b_2.a
                    }
                    val defaultViewModelCreationExtras = if (hasDefaults) {
                        (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                    } else {
                        X1.a_2.b
                    }
                    provider = x_2(owner.viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                }
            }
            val viewModel: ViewModel
            if (key != null) {
                // A caller-supplied key goes straight to the same s call that the generated key
                // uses below; only the key string differs between the two paths.
                viewModel = (provider.d as C0.e_2).s(modelClass, key)
            } else {
                val qualifiedName = modelClass.q()
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // Default key example: a modelClass whose q() gives app.NewsModel is looked up
                // under androidx.lifecycle.ViewModelProvider.DefaultKey:app.NewsModel, so calls
                // without a key for the same class always use the same key string.
                val defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                viewModel = (provider.d as C0.e_2).s(modelClass, defaultKey)
            }
            return viewModel
        }

        /**
         * Returns condition.description only when condition.a(value) is false; a passing check
         * yields null, so a null result means there is no failure to report.
         */
        @JvmStatic
        fun getFailureDescription(condition: Q6.e_2, value: g_2): String? {
            return if (!condition.a(value)) condition.description else null
        }

        /**
         * Forwards this class, the message and the spread format arguments to G0_2.W. The message
         * is joined with a fixed explanatory paragraph by plain concatenation. Nothing in this
         * function substitutes placeholders, so any in message reach G0_2.W untouched.
         */
        @JvmStatic
        fun logServiceNotConnected(message: String, vararg args: Any?) {
            G0_2.W(
                ComposeHelpers::class.java,
                message + ", but the download service isn't connected yet.\nYou can use FileDownloader#isServiceConnected() to check whether the service has been connected, \nbesides you can use following functions easier to control your code invoke after the service has been connected: \n1. FileDownloader#bindService(Runnable)\n2. FileDownloader#insureServiceBind()\n3. FileDownloader#insureServiceBindAsync()",
                *args
            )
        }

        /**
         * Builds and returns an m_2 refresh state. The trigger threshold is S.b_2.a, not a
         * parameter, and a value at or below zero throws IllegalArgumentException on every call.
         * Three stored values are read through comp.G() in a fixed order: a scope holder, the m_2
         * state and an n_2 effect. Each one is compared with Composer.Empty and written back
         * through comp.a0 when rebuilt.
         */
        @JvmStatic
        fun rememberRefreshState(
            refreshing: Boolean,
            onRefresh: Function0<*>,
            refreshingOffset: Float,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ): m_2 {
            // The threshold check runs before any composer call, so a bad S.b_2.a value fails
            // before anything is stored.
            val threshold = S.b_2.a
            if (threshold.compareTo(0f) <= 0) {
                throw IllegalArgumentException("The refresh trigger must be greater than zero!")
            }
            val comp = composer as ComposerImpl
            var rememberedScope = comp.G()
            val empty = Composer.Empty
            // The scope holder is created only when comp.G() returns Composer.Empty. X.d_2.A(comp)
            // supplies the coroutine scope it wraps, and later passes reuse the stored holder and
            // its c.
            if (rememberedScope === empty) {
                val coroutineScope = X.d_2.A(comp)
                val scopeHolder = X.x_2(coroutineScope)
                comp.a0(scopeHolder)
                rememberedScope = scopeHolder
            }
            val coroutineScope = (rememberedScope as X.x_2).c
            val currentOnRefresh = X.d_2.P(onRefresh, comp)
            // The FloatRef boxes let the n_2 effect share the two numbers. Values from density.n0
            // are written into them on every call, before the state and effect checks run.
            val thresholdPx = Ref.FloatRef()
            val refreshingOffsetPx = Ref.FloatRef()
            val density = comp.k(s0_2.f) as androidx.compose.ui.unit.Density
            thresholdPx.element = density.n0(threshold)
            refreshingOffsetPx.element = density.n0(refreshingOffset)
            // A new m_2 is built only when comp.f reports the coroutine scope as changed or
            // nothing is stored yet. The stored state is otherwise kept even if refreshingOffset
            // or the threshold changed; those values reach the effect through its own inputs.
            val scopeChanged = comp.f(coroutineScope)
            var rememberedState = comp.G()
            if (scopeChanged || rememberedState === empty) {
                rememberedState = m_2(coroutineScope, currentOnRefresh, refreshingOffsetPx.element, thresholdPx.element)
                comp.a0(rememberedState)
            }
            val state = rememberedState as m_2
            // refreshing is the first argument, so its flags are bits 1–3 (mask 0xe). When those
            // bits are 0 or have bit 3 set, the XOR result exceeds 4 and comp.g(refreshing)
            // decides. Worked values: bits 4 give 4 xor 6 = 2, so the comparison is skipped and
            // (changed and 6) == 4 marks it changed. Bits 2 give 4, not above 4, and (changed and
            // 6) is 2, so it counts as unchanged. Bits 0 give 6, so comp.g is consulted.
            val inputsChanged = comp.h(state) or
                (((changed and 0xe) xor 6) > 4 && comp.g(refreshing) || (changed and 6) == 4) or
                comp.c(thresholdPx.element) or
                comp.c(refreshingOffsetPx.element)
            var rememberedEffect = comp.G()
            // The n_2 effect captures the state, the refreshing flag and both FloatRefs. It is
            // rebuilt when any input compared changed; X.d_2.i then receives it on every call,
            // whether it was rebuilt or reused.
            if (inputsChanged || rememberedEffect === empty) {
                rememberedEffect = n_2(state, refreshing, thresholdPx, refreshingOffsetPx)
                comp.a0(rememberedEffect)
            }
            X.d_2.i(rememberedEffect as Function0<*>, comp)
            return state
        }

        /**
         * Returns the input typeface unchanged below API 26, for a null typeface, or when
         * settings.a is empty. Otherwise the Paint from I_2.a is reused, or created and stored
         * there when get returns null. Its typeface is set, and f_2.x is applied with a value
         * built from the setting list and the context's V_2.I result. The paint's typeface after
         * that call is the result.
         */
        @JvmStatic
        fun applyFontVariationSettings(typeface: Typeface?, settings: y_2, context: Context): Typeface? {
            var result = typeface
            if (Build.VERSION.SDK_INT >= 26) {
                if (result != null) {
                    val settingList = settings.a
                    if (!settingList.isEmpty()) {
                        val paintHolder = I_2.a
                        var paint = paintHolder.get() as Paint?
                        if (paint == null) {
                            paint = Paint()
                            paintHolder.set(paint)
                        }
                        // The shared Paint is changed in place, so it keeps the typeface and
                        // settings of the latest call. The result is read back right after f_2.x,
                        // with no other use of the paint in between.
                        paint.typeface = result
                        val density = V_2.I(context)
                        f_2.x(paint, V_2.Y(settingList, null, H_2(density, 0), 31))
                        result = paint.typeface
                    }
                }
            }
            return result
        }

        /**
         * Rethrows three families: VirtualMachineError (which includes OutOfMemoryError and
         * StackOverflowError), ThreadDeath and LinkageError. It returns normally for every other
         * Throwable, so a caller can swallow ordinary exceptions after this call without also
         * swallowing those.
         */
        @JvmStatic
        fun throwIfFatal(error: Throwable) {
            if (error is VirtualMachineError) {
                throw error
            }
            if (error is ThreadDeath) {
                throw error
            }
            if (error is LinkageError) {
                throw error
            }
        }

        /**
         * Builds an ExtractedText that reports the whole text, not a partial change. startOffset
         * is 0, partialStartOffset is -1 and partialEndOffset is the full length. The selection
         * ends come from R0.I_2.e and R0.I_2.d applied to value.b.
         */
        @JvmStatic
        fun toExtractedText(value: A_2): ExtractedText {
            val text = ExtractedText()
            val content = value.a.c
            text.text = content
            text.startOffset = 0
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = value.b
            text.selectionStart = R0.I_2.e(selection)
            text.selectionEnd = R0.I_2.d(selection)
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text contains no
            // newline. For example, ab gets 1, while ab followed by a newline and cd gets 0.
            text.flags = if (!value.a.c.contains('\n')) 1 else 0
            return text
        }

        /**
         * Passes its four arguments straight to StreamRequest in the same order and adds 0 as the
         * fifth. Null source and null callbacks are passed through as null.
         */
        @JvmStatic
        fun createStreamRequest(
            source: b7.n_2?,
            streamType: StreamType,
            onResult: Function1<*, *>?,
            onFinished: Function0<*>?
        ): StreamRequest {
            return StreamRequest(source, streamType, onResult, onFinished, 0)
        }

        /**
         * Maps by ordinal, not by constant name. Ordinal 0 gives STATION_702, 1 STATION_947, 2
         * CAPE_TALK and 3 KFM, and any other ordinal throws A2.c_2(9). Reordering the Station
         * constants changes the result without any compile error.
         */
        @JvmStatic
        fun toBrand(station: Station): Brand {
            return when (station.ordinal) {
                0 -> Brand.STATION_702
                1 -> Brand.STATION_947
                2 -> Brand.CAPE_TALK
                3 -> Brand.KFM
                else -> throw A2.c_2(9)
            }
        }

        /**
         * Also maps by ordinal, but with its own order. Brand ordinals 0–3 give STATION_947,
         * STATION_702, KFM and CAPE_TALK, ordinal 4 gives null, and any other ordinal throws
         * A2.c_2(9). The numbering differs from toBrand, so both functions depend on the exact
         * declaration order of both enums.
         */
        @JvmStatic
        fun toStation(brand: Brand): Station? {
            return when (brand.ordinal) {
                0 -> Station.STATION_947
                1 -> Station.STATION_702
                2 -> Station.KFM
                3 -> Station.CAPE_TALK
                4 -> null
                else -> throw A2.c_2(9)
            }
        }

        // XORs every readable segment of the cursor with the repeating key.
        @JvmStatic
        fun applyXorMask(cursor: h_2, key: ByteArray) {
            // keyIndex carries over from segment to segment, so the key resumes where the previous
            // segment stopped. With a 4-byte key and segments of 6 and 3 bytes, the first segment
            // uses key positions 0,1,2,3,0,1 and the second 2,3,0. An empty key makes keyIndex %
            // length throw ArithmeticException as soon as one byte is reached.
            val length = key.size
            var keyIndex = 0
            do {
                val data = cursor.i
                var start = cursor.j
                val end = cursor.o
                // A segment whose cursor.i array is null is left untouched, but the loop still
                // moves on to the next offset.
                if (data != null) {
                    // start is a local copy of cursor.j, so masking does not move the cursor;
                    // cursor.o - cursor.j below still equals this segment's length.
                    while (start < end) {
                        val index = keyIndex % length
                        data[start] = (data[start].toInt() xor key[index].toInt()).toByte()
                        start++
                        keyIndex = index + 1
                    }
                }
                val offset = cursor.g
                val buffer = cursor.c!!
                // Before advancing, an offset equal to the buffer's d throws IllegalStateException
                // with no more bytes. cursor.c must be non-null here, or the !! throws
                // NullPointerException.
                if (offset == buffer.d) {
                    throw IllegalStateException("no more bytes")
                }
                // The next offset is the current one plus the segment length, or 0 when the offset
                // is -1. Example: offset 100 with j = 10 and o = 30 moves to 120. The loop ends
                // once cursor.i(next) returns -1.
                val nextOffset = cursor.g
            } while (cursor.i(if (nextOffset == -1L) 0L else nextOffset + (cursor.o - cursor.j)) != -1)
        }

        /**
         * Wraps getViewModel in a group opened by comp.R with a fixed key and closed by
         * comp.p(false). The key argument is always null, so the instance is found under the
         * default key from the class's qualified name. The Class is first converted through
         * H5.a_2.z.
         */
        @JvmStatic
        fun viewModelForClass(
            modelClass: Class<*>,
            owner: ViewModelStoreOwner,
            factory: D4.g_2,
            extras: X1.b_2,
            composer: androidx.compose.runtime.Composer
        ): ViewModel {
            val comp = composer as ComposerImpl
            comp.R(-1566358618)
            val viewModel = getViewModel(owner, H5.a_2.z(modelClass), null, factory, extras)
            comp.p(false)
            return viewModel
        }

        // Walks the semantics tree and reports every visible node that can scroll, with its depth.
        @JvmStatic
        fun findScrollableNodes(node: P0.q_2, depth: Int, consumer: O0.j_2) {
            // The stack starts with room for 16 entries. Child lists are added at position stack.f
            // and entries are taken from index stack.f - 1, so the most recently added nodes are
            // handled first and the walk goes deep before it goes wide.
            val stack = Z.d_2(arrayOfNulls<P0.q_2>(16))
            var children = node.g(false, false, false)
            outer@ while (true) {
                stack.d(stack.f, children)
                while (stack.l()) {
                    val child = stack.n(stack.f - 1) as P0.q_2
                    // Only children for which T_2.z returns true are examined. Any other child is
                    // dropped with its whole subtree, since its children are never added.
                    if (T_2.z(child)) {
                        val ignoredProperty: w_2 = t_2.i
                        val config = child.d
                        val properties = config.c
                        // A child whose configuration contains t_2.i is skipped together with its
                        // subtree.
                        if (properties.containsKey(ignoredProperty)) {
                            continue
                        }
                        val coordinator = child.c()
                        // A missing coordinator ends the walk: a.a_2.K gets the message and a
                        // NullPointerException is thrown.
                        if (coordinator == null) {
                            a.a_2.K("Expected semantics node to have a coordinator.")
                            throw NullPointerException()
                        }
                        // The bounds come from o0_2.G applied to W_2.e(coordinator); only their a,
                        // b, c and d values are tested below.
                        val bounds: i_2 = o0_2.G(W_2.e(coordinator))
                        // Bounds with a >= c or b >= d enclose no area, so such a child and its
                        // subtree are skipped.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            val scrollByKey: w_2 = P0.j_2.e
                            val scrollAction = config.c.get(scrollByKey) as Function2<*, *, *>?
                            val scrollRange = properties.get(t_2.p) as P0.i_2?
                            if (scrollAction != null && scrollRange != null &&
                                ((scrollRange.b as Function0<*>).invoke() as Number).toFloat() > 0.0f
                            ) {
                                // A child counts as scrollable only when its configuration has a
                                // P0.j_2.e action and a t_2.p range whose b function returns more
                                // than 0. It is reported at depth + 1, and its subtree is walked
                                // by recursion from that depth. Nested scrollable nodes therefore
                                // get rising depths, for example 1 for the outer and 2 for one
                                // inside it. Non-scrollable wrappers between them add nothing to
                                // the depth.
                                val childDepth = depth + 1
                                consumer.invoke(O0.l(child, childDepth, bounds, coordinator))
                                findScrollableNodes(child, childDepth, consumer)
                                continue
                            }
                            // A visible child that cannot scroll hands its children back to the
                            // outer loop, which adds them to the same stack. Siblings still
                            // waiting stay on it, and all of them keep the caller's depth.
                            children = child.g(false, false, false)
                            continue@outer
                        }
                    }
                }
                // Reached only after stack.l() returns false with no child left to expand.
                return
            }
        }

        /**
         * Registers a collector of BottomBarEvents that calls the latest onBottomBarReselect.
         * Nothing is collected when comp.k(E0_2.a) yields true. The argument's group is compared
         * with comp.h only when the caller gave no flags. The skip test then needs bits 0–1 to
         * read 2 and comp.x() to return true.
         */
        @JvmStatic
        fun BottomBarReselectEffect(onBottomBarReselect: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
            val comp = composer as ComposerImpl
            comp.S(234663269)
            if (((if ((changed and 6) == 0) (if (comp.h(onBottomBarReselect)) 4 else 2) or changed else changed) and 3) == 2 &&
                comp.x()
            ) {
                comp.K()
            } else {
                // X.d_2.P receives onBottomBarReselect on every pass, and the collector is built
                // from its result, not from the raw lambda. ReselectCollector is rebuilt only when
                // the events object or that result compares changed, or when nothing is stored.
                val currentOnReselect = X.d_2.P(onBottomBarReselect, comp)
                if (!(comp.k(E0_2.a) as Boolean)) {
                    val events = comp.k(BottomBarLocals.events) as BottomBarEvents
                    comp.Q(-1003623282)
                    val inputsChanged = comp.h(events) or comp.f(currentOnReselect)
                    var remembered = comp.G()
                    if (inputsChanged || remembered === Composer.Empty) {
                        remembered = ReselectCollector(events, currentOnReselect, null)
                        comp.a0(remembered)
                    }
                    val collector = remembered as Function2<*, *, *>
                    comp.p(false)
                    // The group opened by comp.Q(-1003623282) is closed before the collector and
                    // the events object are passed together to X.d_2.f.
                    X.d_2.f(collector, comp, events)
                }
            }
            // This ending recurs in the UI functions below. When comp.r() returns a scope, its d
            // is set to a lambda that calls the same function with the same arguments and changed
            // or 1. Each skip test in this file requires bit 0 to be clear, so with bit 0 set the
            // re-run fails the skip test and runs its body.
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    BottomBarReselectEffect(onBottomBarReselect, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Builds a rowPolicy node with 16 spacing. It holds an image whose modifier starts from
         * c_2.n with 79f and the theme's cardShape, then a columnPolicy node with 4 spacing
         * holding the optional label above the headline. The mask has four groups for three
         * arguments: group 3 (0x180) is always filled by comparing null, and label sits in group 4
         * (0xc00). The skip test 0x493 == 1170 holds only when bit 0 is clear and bits 1, 4, 7 and
         * 10 are set.
         */
        @JvmStatic
        fun ArticleHeader(headline: String, imageSrc: ImageSource, label: String?, composer: androidx.compose.runtime.Composer, changed: Int) {
            val comp = composer as ComposerImpl
            comp.S(-1394513788)
            var dirty = if ((changed and 6) == 0) (if (comp.f(headline)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(imageSrc)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.f(null)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.f(label)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && comp.x()) {
                comp.K()
            } else {
                val baseModifier = androidx.compose.ui.Modifier
                val rowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val rowPolicy: t0_2 = r0_2.b(D.m_2.g(16f), androidx.compose.ui.Alignment.D, comp, 6)
                // Node emission, repeated for every layout in this file: comp.P and comp.m() are
                // captured and the modifier is prepared with j0.a_2.d. comp.U() then opens the
                // node, followed by comp.l(createNode) when comp.O is true and comp.d0()
                // otherwise. The setters run in the order policy, locals, key hash, modifier. The
                // key hash is written only when comp.O is true or the stored value differs from
                // comp.P.
                val rowKeyHash = comp.P
                val rowLocals = comp.m()
                val rowMaterialized = j0.a_2.d(comp, rowModifier)
                val createNode = androidx.compose.ui.node.ComposeUiNode.b
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.f
                X.d_2.T(setMeasurePolicy, comp, rowPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.e
                X.d_2.T(setLocals, comp, rowLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                if (comp.O || comp.G() != rowKeyHash) {
                    g6.f_2.u(rowKeyHash, comp, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.d
                X.d_2.T(setModifier, comp, rowMaterialized)
                // The image call receives dirty and 0x70, which keeps only the imageSrc group.
                // That group stays in the same bit position because imageSrc is also the image
                // call's second argument.
                a.a_2.e(
                    androidx.compose.foundation.layout.a_2.d(
                        n0_2.r(
                            androidx.compose.foundation.layout.c_2.n(baseModifier, 79f),
                            (comp.k(AppTheme.shapes) as AppShapes).cardShape
                        ),
                        1.0f
                    ),
                    imageSrc, null, false, false, null, comp, dirty and 0x70, 60
                )
                val columnPolicy: C_2 = D.A_2.a(D.m_2.g(4f), androidx.compose.ui.Alignment.G, comp, 6)
                val columnKeyHash = comp.P
                val columnLocals = comp.m()
                val columnMaterialized = j0.a_2.d(comp, baseModifier)
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                X.d_2.T(setMeasurePolicy, comp, columnPolicy)
                X.d_2.T(setLocals, comp, columnLocals)
                if (comp.O || comp.G() != columnKeyHash) {
                    g6.f_2.u(columnKeyHash, comp, columnKeyHash, setKeyHash)
                }
                X.d_2.T(setModifier, comp, columnMaterialized)
                // The label Text sits in the group opened with key -347263746. When label is null,
                // that group is opened and closed with nothing inside.
                comp.Q(-347263746)
                if (label != null) {
                    j3_2.b(
                        label, null, (comp.k(AppTheme.colors) as AppColors).secondaryText, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        (comp.k(AppTheme.typography) as AppTypography).body.small.bold, comp, 0, 0, 65530
                    )
                }
                comp.p(false)
                comp.Q(-347256133)
                comp.p(false)
                // The headline Text receives only the headline group (dirty and 0xe) as its first
                // group; the label and imageSrc flags are not forwarded to it.
                j3_2.b(
                    headline, null, (comp.k(AppTheme.colors) as AppColors).primaryText, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 3, 0, null,
                    (comp.k(AppTheme.typography) as AppTypography).heading.compact.bold, comp, dirty and 0xe, 3120,
                    55290
                )
                // These two comp.p(true) calls match the two comp.U() calls above. They close the
                // columnPolicy node and then the rowPolicy node, so both texts sit in the inner
                // node and the image only in the outer one.
                comp.p(true)
                comp.p(true)
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    ArticleHeader(headline, imageSrc, label, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Builds the Ewn screen by passing A0.d_2.p two f0.b_2.c wrappers. One is built from
         * SnackbarHostContent with the stored snackbar holder. The other is built from
         * ScreenContent with that same holder, the state and onEvent.
         */
        @JvmStatic
        fun EwnScreenContent(state: EwnScreenState, onEvent: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
            val comp = composer as ComposerImpl
            comp.S(273297976)
            // For the state argument, bit 3 of changed selects the comparison: comp.f when it is
            // clear, comp.h when it is set. Either result yields 4 when the state compared changed
            // and 2 when it did not.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) comp.f(state) else comp.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            // onEvent's flags are folded in only for the skip test and are not kept in dirty. The
            // skip needs bits 0, 1 and 4 of the combined mask to read 0, 1 and 1 (0x13 == 18).
            if (((if ((changed and 0x30) == 0) dirty or (if (comp.h(onEvent)) 32 else 16) else dirty) and 0x13) == 18 &&
                comp.x()
            ) {
                comp.K()
            } else {
                comp.Q(-210937294)
                var remembered = comp.G()
                // The I4.n_2 holder has no inputs: it is built only when comp.G() returns
                // Composer.Empty, and is otherwise reused, so both wrappers get the same instance.
                if (remembered === Composer.Empty) {
                    remembered = I4.n_2()
                    comp.a0(remembered)
                }
                val snackbarHostState = remembered as I4.n_2
                comp.p(false)
                A0.d_2.p(
                    null, null, 0L, null, f0.b_2.c(2124032603, SnackbarHostContent(snackbarHostState, 0), comp), null,
                    f0.b_2.c(1891978692, ScreenContent(snackbarHostState, 1, state, onEvent), comp), comp, 1597440, 47
                )
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    EwnScreenContent(state, onEvent, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Looks up an EwnViewModel, reads its uiState and renders EwnScreenContent. The first
         * group is never compared: with no caller flags it is set to 2, so the outer skip depends
         * only on bits 0–1 and comp.x(). When the inner branch calls comp.K() instead of looking
         * up, the viewModel argument is used. A null argument then makes currentViewModel!! throw
         * NullPointerException.
         */
        @JvmStatic
        fun EwnScreen(viewModel: EwnViewModel?, composer: androidx.compose.runtime.Composer, changed: Int) {
            var currentViewModel = viewModel
            val comp = composer as ComposerImpl
            comp.S(808131038)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && comp.x()) {
                comp.K()
            } else {
                comp.M()
                if ((changed and 1) != 0 && !comp.w()) {
                    comp.K()
                } else {
                    // The lookup requires an owner from Y1.b_2.a, and a null owner throws
                    // IllegalStateException. The factory comes from B7.l.s. The extras are the
                    // owner's defaults when it implements HasDefaultViewModelProviderFactory, else
                    // X1.a_2.b. When this path runs, the looked-up instance replaces the viewModel
                    // argument, and the re-run lambda carries that instance.
                    comp.R(1890788296)
                    val owner = Y1.b_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = B7.l.s(owner, comp)
                    comp.R(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        X1.a_2.b
                    }
                    // EwnViewModel::class.java is resolved under the default class-name key,
                    // because viewModelForClass passes a null key.
                    val created = viewModelForClass(EwnViewModel::class.java, owner, factory, extras, comp)
                    comp.p(false)
                    comp.p(false)
                    currentViewModel = created as EwnViewModel
                }
                comp.q()
                val screenViewModel = currentViewModel!!
                // The screen state is the value of what n3.a_2.q returns for uiState, cast to
                // EwnScreenState.
                val state = n3.a_2.q(screenViewModel.uiState, comp).value as EwnScreenState
                comp.Q(-210943508)
                // The bound reference screenViewModel::onEvent is stored and reused until comp.h
                // reports a different view model. As long as the view model compares the same,
                // EwnScreenContent keeps receiving the same function object.
                val viewModelChanged = comp.h(screenViewModel)
                var remembered = comp.G()
                if (viewModelChanged || remembered === Composer.Empty) {
                    val onEventReference = screenViewModel::onEvent
                    comp.a0(onEventReference)
                    remembered = onEventReference
                }
                comp.p(false)
                // Passing 0 gives EwnScreenContent no flags, so it compares both state and onEvent
                // itself.
                EwnScreenContent(state, remembered as Function1<*, *>, comp, 0)
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    EwnScreen(currentViewModel, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Builds a card from ArticleHeader, then optional tags with spacers, then a trailing
         * spacer. cardStyle is fixed to CardStyle.DEFAULT yet still takes group 6, and group 4 is
         * filled by comparing null. modifier and onClick sit in groups 7 and 8. The skip test
         * 0x492493 == 0x492492 (4793490) needs bit 0 clear and the low bit of each of the eight
         * groups set.
         */
        @JvmStatic
        fun ArticleCard(
            headline: String,
            imageSrc: ImageSource,
            label: String?,
            tags: List<*>,
            modifier: androidx.compose.ui.Modifier,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val cardStyle = CardStyle.DEFAULT
            val comp = composer as ComposerImpl
            comp.S(-1057692172)
            var dirty = if ((changed and 6) == 0) (if (comp.f(headline)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(imageSrc)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.f(label)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.f(null)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.h(tags)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.f(cardStyle)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (comp.f(modifier)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (comp.h(onClick)) 8388608 else 4194304)
            }
            if ((0x492493 and dirty) == 4793490 && comp.x()) {
                comp.K()
            } else {
                // The card modifier chains the caller's modifier with c_2.s using the theme's
                // itemSpacing, then the theme's cardShape, then a_2.f with onClick and mask 7.
                val cardModifier = androidx.compose.foundation.a_2.f(
                    n0_2.r(
                        androidx.compose.foundation.layout.c_2.s(
                            modifier, 0.0f, (comp.k(AppTheme.spacing) as AppSpacing).itemSpacing, 1
                        ),
                        (comp.k(AppTheme.shapes) as AppShapes).cardShape
                    ),
                    false, null, onClick, 7
                )
                // The columnPolicy node uses D.m_2.c with Alignment.G and flags 0, and its
                // modifier is the card modifier built above.
                val columnPolicy: C_2 = D.A_2.a(D.m_2.c, androidx.compose.ui.Alignment.G, comp, 0)
                val keyHash = comp.P
                val locals = comp.m()
                val materialized = j0.a_2.d(comp, cardModifier)
                val createNode = androidx.compose.ui.node.ComposeUiNode.b
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, comp, columnPolicy)
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, comp, locals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                if (comp.O || comp.G() != keyHash) {
                    g6.f_2.u(keyHash, comp, keyHash, setKeyHash)
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, comp, materialized)
                comp.Q(-1343792875)
                // Reshapes the card's mask for ArticleHeader. dirty and 0x7e keeps groups 1–2
                // (headline, imageSrc) and drops bit 0. (dirty shr 3) and 0x380 moves group 4, the
                // null slot, into group 3. (dirty shl 3) and 0x1c00 moves group 3, label, into
                // group 4. Example: label changed (0x100) and null unchanged (0x400) become 0x800
                // and 0x80, matching ArticleHeader's label and null groups.
                ArticleHeader(
                    headline, imageSrc, label, comp,
                    (dirty and 0x7e) or ((dirty shr 3) and 0x380) or ((dirty shl 3) and 0x1c00)
                )
                comp.p(false)
                comp.Q(-1343779051)
                // A non-empty tags list adds a D.S_2.a block with 8f spacing in both directions.
                // Spacers built from c_2.e come before it (8f) and after it (4f). An empty list
                // skips all three, leaving only the final 8f spacer, which is added in both cases.
                val empty = tags.isEmpty()
                val baseModifier = androidx.compose.ui.Modifier
                if (!empty) {
                    val tagSpacing = 8f
                    D.e_2.b(comp, androidx.compose.foundation.layout.c_2.e(baseModifier, tagSpacing))
                    D.S_2.a(
                        null, D.m_2.g(tagSpacing), D.m_2.g(tagSpacing), 0, 0, null,
                        f0.b_2.c(-1355441090, TagsContent(tags, 2), comp), comp, 1573296, 57
                    )
                    D.e_2.b(comp, androidx.compose.foundation.layout.c_2.e(baseModifier, 4f))
                }
                comp.p(false)
                D.e_2.b(comp, androidx.compose.foundation.layout.c_2.e(baseModifier, 8f))
                comp.p(true)
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    ArticleCard(headline, imageSrc, label, tags, modifier, onClick, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Places four StationButtons in one rowPolicy node in the order KFM, STATION_702,
         * STATION_947, CAPE_TALK. A button is selected when selectedStation equals its constant,
         * so a null selection leaves all four unselected.
         */
        @JvmStatic
        fun StationSelectorRow(
            modifier: androidx.compose.ui.Modifier,
            selectedStation: Station?,
            onStationSelect: (Station) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.S(-1416285205)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(selectedStation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(onStationSelect)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && comp.x()) {
                comp.K()
            } else {
                // The row modifier combines the caller's modifier with A_2.U(comp). rowPolicy uses
                // 24f spacing and Alignment.E with flags 54.
                val rowModifier = androidx.mediarouter.app.A_2.K(modifier, androidx.mediarouter.app.A_2.U(comp))
                val rowPolicy: t0_2 = r0_2.b(D.m_2.g(24f), androidx.compose.ui.Alignment.E, comp, 54)
                val keyHash = comp.P
                val locals = comp.m()
                val materialized = j0.a_2.d(comp, rowModifier)
                val createNode = androidx.compose.ui.node.ComposeUiNode.b
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, comp, rowPolicy)
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, comp, locals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                if (comp.O || comp.G() != keyHash) {
                    g6.f_2.u(keyHash, comp, keyHash, setKeyHash)
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, comp, materialized)
                val baseModifier = androidx.compose.ui.Modifier
                // Each button gets a fresh u0_2.c(baseModifier), not the row modifier.
                val kfmModifier = u0_2.c(baseModifier)
                val kfm = Station.KFM
                val kfmSelected = selectedStation == kfm
                comp.Q(1177479362)
                // callbackDirty equals 256 only when the onStationSelect group was compared here
                // and found different (bit 8). In that case all four click lambdas are rebuilt;
                // with 128 the stored lambdas are kept.
                val callbackDirty = dirty and 0x380
                var onKfmClick = comp.G()
                val empty = Composer.Empty
                if (callbackDirty == 256 || onKfmClick === empty) {
                    onKfmClick = { onStationSelect(Station.KFM) }
                    comp.a0(onKfmClick)
                }
                comp.p(false)
                // Flag 48 sets bits 4 and 5, the station group, so StationButton never compares
                // the enum constant and its skip test finds bit 4 already set. The other groups
                // start at 0 and are compared inside StationButton.
                StationButton(kfmModifier, kfm, kfmSelected, onKfmClick as () -> Unit, comp, 48)
                val station702Modifier = u0_2.c(baseModifier)
                val station702 = Station.STATION_702
                val station702Selected = selectedStation == station702
                comp.Q(1177488362)
                var on702Click = comp.G()
                if (callbackDirty == 256 || on702Click === empty) {
                    on702Click = { onStationSelect(Station.STATION_702) }
                    comp.a0(on702Click)
                }
                comp.p(false)
                StationButton(station702Modifier, station702, station702Selected, on702Click as () -> Unit, comp, 48)
                val station947Modifier = u0_2.c(baseModifier)
                val station947 = Station.STATION_947
                val station947Selected = selectedStation == station947
                comp.Q(1177497610)
                var on947Click = comp.G()
                if (callbackDirty == 256 || on947Click === empty) {
                    on947Click = { onStationSelect(Station.STATION_947) }
                    comp.a0(on947Click)
                }
                comp.p(false)
                StationButton(station947Modifier, station947, station947Selected, on947Click as () -> Unit, comp, 48)
                val capeTalkModifier = u0_2.c(baseModifier)
                val capeTalk = Station.CAPE_TALK
                val capeTalkSelected = selectedStation == capeTalk
                comp.Q(1177506728)
                var onCapeTalkClick = comp.G()
                if (callbackDirty == 256 || onCapeTalkClick === empty) {
                    onCapeTalkClick = { onStationSelect(Station.CAPE_TALK) }
                    comp.a0(onCapeTalkClick)
                }
                comp.p(false)
                StationButton(capeTalkModifier, capeTalk, capeTalkSelected, onCapeTalkClick as () -> Unit, comp, 48)
                comp.p(true)
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    StationSelectorRow(modifier, selectedStation, onStationSelect, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Builds an A.k_2 from the owner, the constant 13, onEvent and onDispose, and passes it to
         * X.d_2.c with the owner. The stored A.k_2 is rebuilt when the onEvent group reads 32,
         * when comp.h reports a different owner, or when the onDispose group reads 256.
         */
        @JvmStatic
        fun ObserveLifecycle(
            owner: androidx.lifecycle.w_2,
            onEvent: Function1<*, *>,
            onDispose: Function0<*>,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.S(-1868327245)
            var dirty = if ((changed and 6) == 0) (if (comp.h(owner)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(onDispose)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && comp.x()) {
                comp.K()
            } else {
                val inputsChanged = ((dirty and 0x70) == 32) or comp.h(owner) or ((dirty and 0x380) == 256)
                var remembered = comp.G()
                if (inputsChanged || remembered === Composer.Empty) {
                    remembered = A.k_2(owner, 13, onEvent, onDispose)
                    comp.a0(remembered)
                }
                X.d_2.c(owner, remembered as Function1<*, *>, comp)
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    ObserveLifecycle(owner, onEvent, onDispose, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Builds a rowPolicy node whose modifier carries the retry wrapper through a_2.f and 16f
         * padding through a_2.j. Inside are a 32f icon from R.drawable.ic_refresh tinted with
         * onBackground, a spacer built from the same 16f, and a columnPolicy node with the
         * pagination title above the retry text.
         */
        @JvmStatic
        fun PaginationErrorItem(modifier: androidx.compose.ui.Modifier, onRetryClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
            val comp = composer as ComposerImpl
            comp.S(-977780824)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(onRetryClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && comp.x()) {
                comp.K()
            } else {
                comp.Q(1511607037)
                // The wrapper lambda is rebuilt only when the onRetryClick group reads 32 (bit 5,
                // compared as different) or nothing is stored yet.
                val retryChanged = (dirty and 0x70) == 32
                var remembered = comp.G()
                if (retryChanged || remembered === Composer.Empty) {
                    remembered = { onRetryClick() }
                    comp.a0(remembered)
                }
                val onClick = remembered as () -> Unit
                comp.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onClick, 7)
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.j(clickableModifier, padding)
                val verticalAlignment = androidx.compose.ui.Alignment.E
                val rowPolicy: t0_2 = r0_2.b(D.m_2.e, verticalAlignment, comp, 54)
                val rowKeyHash = comp.P
                val rowLocals = comp.m()
                val rowMaterialized = j0.a_2.d(comp, paddedModifier)
                val createNode = androidx.compose.ui.node.ComposeUiNode.b
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.f
                X.d_2.T(setMeasurePolicy, comp, rowPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.e
                X.d_2.T(setLocals, comp, rowLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                if (comp.O || comp.G() != rowKeyHash) {
                    g6.f_2.u(rowKeyHash, comp, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.d
                X.d_2.T(setModifier, comp, rowMaterialized)
                val baseModifier = androidx.compose.ui.Modifier
                val iconModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 32f)
                val refreshIcon = H5.a_2.F(R.drawable.ic_refresh, comp, 0)
                val colorsLocal = AppTheme.colors
                g1_2.a(432, 0, (comp.k(colorsLocal) as AppColors).onBackground, comp, iconModifier, null, refreshIcon)
                D.e_2.b(comp, androidx.compose.foundation.layout.c_2.r(baseModifier, padding))
                val columnPolicy: C_2 = D.A_2.a(D.m_2.c, androidx.compose.ui.Alignment.G, comp, 0)
                val columnKeyHash = comp.P
                val columnLocals = comp.m()
                val columnMaterialized = j0.a_2.d(comp, baseModifier)
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                X.d_2.T(setMeasurePolicy, comp, columnPolicy)
                X.d_2.T(setLocals, comp, columnLocals)
                if (comp.O || comp.G() != columnKeyHash) {
                    g6.f_2.u(columnKeyHash, comp, columnKeyHash, setKeyHash)
                }
                X.d_2.T(setModifier, comp, columnMaterialized)
                val title = J_2.N(comp, R.string.error_pagination_title)
                val typographyLocal = AppTheme.typography
                val titleStyle = (comp.k(typographyLocal) as AppTypography).body.medium.bold
                // Both texts pass 2 and 1 in the same positions and the same trailing flags 0,
                // 3120 and 55290; only the string and the style differ.
                j3_2.b(
                    title, null, (comp.k(colorsLocal) as AppColors).onBackground, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, titleStyle, comp, 0, 3120, 55290
                )
                val retryText = J_2.N(comp, R.string.error_pagination_retry)
                val retryStyle = (comp.k(typographyLocal) as AppTypography).body.small.regular
                j3_2.b(
                    retryText, null, (comp.k(colorsLocal) as AppColors).onBackground, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, retryStyle, comp, 0, 3120, 55290
                )
                // The first comp.p(true) closes the columnPolicy node and the second the rowPolicy
                // node, matching the two comp.U() calls.
                comp.p(true)
                comp.p(true)
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    PaginationErrorItem(modifier, onRetryClick, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Builds an R0.a_2 from a Z0.c_2 made of text, style, the chosen spans, an empty list, the
         * font resolver and density. Bit 0x20 of defaultsMask replaces spanStyles with an empty
         * list: a mask of 0x20 ignores the passed spans, while 0x10 keeps them. maxLines and
         * constraints pass through unchanged, with false between them.
         */
        @JvmStatic
        fun createParagraph(
            text: String,
            style: R0.J_2,
            constraints: Long,
            density: androidx.compose.ui.unit.Density,
            fontFamilyResolver: W0.n_2,
            spanStyles: List<Nothing>,
            maxLines: Int,
            defaultsMask: Int
        ): R0.a_2 {
            val empty = emptyList<Nothing>()
            val spans = if ((defaultsMask and 0x20) != 0) empty else spanStyles
            return R0.a_2(Z0.c_2(text, style, spans, empty, fontFamilyResolver, density), maxLines, false, constraints)
        }

        /**
         * Turns an AppError into a title, message and image and delegates to ErrorLayout. Bit 1 of
         * defaults means modifier was omitted; bit 4 means showBackground was omitted. An omitted
         * modifier becomes androidx.compose.ui.Modifier and an omitted showBackground becomes
         * true. Both replacements happen only when the body runs.
         */
        @JvmStatic
        fun ErrorContent(
            modifier: androidx.compose.ui.Modifier,
            error: AppError,
            showBackground: Boolean,
            onRetry: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            var currentShowBackground = showBackground
            val comp = composer as ComposerImpl
            comp.S(-1365717886)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: androidx.compose.ui.Modifier
            // With the modifier default bit set, the group is preset to 6 and modifier is not
            // compared.
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (comp.f(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(error)) 32 else 16)
            }
            val backgroundDefault = defaults and 4
            if (backgroundDefault != 0) {
                // An omitted showBackground presets its group to 0x180 (bits 7 and 8) instead of
                // comparing the argument.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.g(currentShowBackground)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.h(onRetry)) 2048 else 1024)
            }
            // The skip test covers four groups (modifier, error, showBackground, onRetry): 0x493
            // == 1170, plus comp.x() returning true.
            if ((dirty and 0x493) == 1170 && comp.x()) {
                comp.K()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier
                }
                if (backgroundDefault != 0) {
                    currentShowBackground = true
                }
                val title: String
                var message: String?
                val imageRes: Int
                // A NetworkError gets fixed network strings and a fixed image. A GeneralError uses
                // its own message when non-null and the general text otherwise. Any other AppError
                // subtype throws the value returned by g6.f_2.h, so a new subtype needs its own
                // branch here. Each branch opens its own group with a distinct key.
                if (error is NetworkError) {
                    comp.Q(875492551)
                    title = J_2.N(comp, R.string.error_network_title)
                    message = J_2.N(comp, R.string.error_network_text)
                    comp.p(false)
                    imageRes = 2131231286
                } else {
                    if (error !is GeneralError) {
                        throw g6.f_2.h(-110307103, comp, false)
                    }
                    comp.Q(875833241)
                    title = J_2.N(comp, R.string.error_general_title)
                    message = error.message
                    if (message == null) {
                        message = J_2.N(comp, R.string.error_general_text)
                    }
                    comp.p(false)
                    imageRes = 2131231287
                }
                val image = H5.a_2.F(imageRes, comp, 0)
                // Reshapes the mask for ErrorLayout. dirty and 0xe keeps the modifier group.
                // Shifting by 6 moves group 3, showBackground (bits 7–9), to bits 13–15, and group
                // 4, onRetry (bits 10–12), to bits 16–18; these are ErrorLayout's groups 5 and 6.
                // Example: a preset showBackground of 0x180 becomes 0x6000. The title, message and
                // image groups stay 0, so ErrorLayout compares them.
                val shifted = dirty shl 6
                ErrorLayout(
                    currentModifier, title, message!!, image, currentShowBackground, onRetry, comp,
                    (dirty and 0xe) or (0xe000 and shifted) or (shifted and 0x70000)
                )
            }
            val scope = comp.r()
            if (scope != null) {
                // The lambda reads currentModifier and currentShowBackground when it runs, so
                // after a body pass it sends the substituted values while still passing the
                // original defaults bits.
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    ErrorContent(currentModifier, error, currentShowBackground, onRetry, nextComposer, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun ErrorMessage(
            modifier: androidx.compose.ui.Modifier,
            title: String,
            message: String,
            showBackground: Boolean,
            onRetry: (() -> Unit)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            var currentShowBackground = showBackground
            val comp = composer as ComposerImpl
            comp.S(-528882494)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(title)) 32 else 16)
            }
            // 0x6c00 presets groups 4 and 5 (bits 10, 11, 13, 14) for showBackground and onRetry,
            // so only title and message are compared here. The skip test 0x2493 == 9362 therefore
            // depends on those two groups, bit 0 and comp.x().
            val allDirty = (if ((changed and 0x180) == 0) dirty or (if (comp.f(message)) 256 else 128) else dirty) or 0x6c00
            val usedModifier: androidx.compose.ui.Modifier
            val usedOnRetry: (() -> Unit)?
            if ((allDirty and 0x2493) == 9362 && comp.x()) {
                comp.K()
                usedModifier = modifier
                usedOnRetry = onRetry
            } else {
                // This branch never reads the modifier, showBackground or onRetry arguments.
                // ErrorLayout always gets androidx.compose.ui.Modifier, true and null with the fixed image resource,
                // and the re-run lambda receives those same values.
                val baseModifier = androidx.compose.ui.Modifier
                val image = H5.a_2.F(2131231287, comp, 0)
                // allDirty and 0x3fe keeps groups 1–3, which have the same positions in
                // ErrorLayout. Shifting by 3 moves groups 4 and 5 one group to the right, past
                // ErrorLayout's image slot, into its showBackground and onRetry groups.
                val shifted = allDirty shl 3
                ErrorLayout(
                    baseModifier, title, message, image, true, null, comp,
                    (allDirty and 0x3fe) or (0xe000 and shifted) or (shifted and 0x70000)
                )
                usedModifier = baseModifier
                currentShowBackground = true
                usedOnRetry = null
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    ErrorMessage(usedModifier, title, message, currentShowBackground, usedOnRetry, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Draws a boxPolicy node that fills its space. It holds an optional background image, then
         * a padded columnPolicy node with the image, title and message, then an optional retry
         * button outside that column. Six groups cover the six arguments. The skip test 0x12493 ==
         * 0x12492 (74898) needs the low bit of each group set, bit 0 clear and comp.x() true.
         */
        @JvmStatic
        fun ErrorLayout(
            modifier: androidx.compose.ui.Modifier,
            title: String,
            message: String,
            image: v0.c_2,
            showBackground: Boolean,
            onRetry: (() -> Unit)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.S(-671573696)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.f(message)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.h(image)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.g(showBackground)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.h(onRetry)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && comp.x()) {
                comp.K()
            } else {
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                // The caller's modifier is extended with the FillElement, and that same element is
                // the background image's modifier.
                val boxModifier = modifier.j(fillMaxSize)
                // boxPolicy comes from D.t_2.e with Alignment.i and false. The retry button below
                // gets its own placement through boxScope.a with Alignment.p.
                val boxPolicy: F_2 = D.t_2.e(androidx.compose.ui.Alignment.i, false)
                val boxKeyHash = comp.P
                val boxLocals = comp.m()
                val boxMaterialized = j0.a_2.d(comp, boxModifier)
                val createNode = androidx.compose.ui.node.ComposeUiNode.b
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.f
                X.d_2.T(setMeasurePolicy, comp, boxPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.e
                X.d_2.T(setLocals, comp, boxLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                if (comp.O || comp.G() != boxKeyHash) {
                    g6.f_2.u(boxKeyHash, comp, boxKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.d
                X.d_2.T(setModifier, comp, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                comp.Q(2039577056)
                // The background image sits in the group keyed 2039577056, which is opened and
                // closed whether or not showBackground draws anything.
                if (showBackground) {
                    G0_2.h(H5.a_2.F(2131231281, comp, 0), null, fillMaxSize, null, G0.i_2.a, 0.0f, null, comp, 25008, 104)
                }
                comp.p(false)
                val baseModifier = androidx.compose.ui.Modifier
                val spacingLocal = AppTheme.spacing
                val columnModifier = androidx.compose.foundation.layout.a_2.j(
                    baseModifier, (comp.k(spacingLocal) as AppSpacing).screenPadding
                )
                val horizontalAlignment = androidx.compose.ui.Alignment.H
                val columnPolicy: C_2 = D.A_2.a(D.m_2.c, horizontalAlignment, comp, 48)
                val columnKeyHash = comp.P
                val columnLocals = comp.m()
                val columnMaterialized = j0.a_2.d(comp, columnModifier)
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                X.d_2.T(setMeasurePolicy, comp, columnPolicy)
                X.d_2.T(setLocals, comp, columnLocals)
                if (comp.O || comp.G() != columnKeyHash) {
                    g6.f_2.u(columnKeyHash, comp, columnKeyHash, setKeyHash)
                }
                X.d_2.T(setModifier, comp, columnMaterialized)
                // The image call reuses ErrorLayout's flags. (dirty shr 9) and 0xe brings group 4,
                // image, down to group 1, and dirty and 0x70 keeps title in group 2. This matches
                // the call's first two arguments, and 0x6000 presets its fifth group.
                G0_2.h(
                    image, title, null, null, G0.i_2.b, 0.0f, null, comp,
                    ((dirty shr 9) and 0xe) or 0x6000 or (dirty and 0x70), 108
                )
                val titleModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                val typographyLocal = AppTheme.typography
                val titleStyle = (comp.k(typographyLocal) as AppTypography).heading.small.bold
                val colorsLocal = AppTheme.colors
                // Title and message each shift their own group down to group 1 (shr 3 for title,
                // shr 6 for message) and add 0x30 for the modifier group. Both pass c1.i_2(3) and
                // differ in modifier, style and color.
                j3_2.b(
                    title, titleModifier, (comp.k(colorsLocal) as AppColors).primaryText, 0L, null, null, null, 0L, null,
                    c1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, comp, ((dirty shr 3) and 0xe) or 0x30, 0, 65016
                )
                val messageModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 8f)
                val messageStyle = (comp.k(typographyLocal) as AppTypography).body.large.regular
                j3_2.b(
                    message, messageModifier, (comp.k(colorsLocal) as AppColors).secondaryText, 0L, null, null, null, 0L,
                    null, c1.i_2(3), 0L, 0, false, 0, 0, null, messageStyle, comp, ((dirty shr 6) and 0xe) or 0x30, 0,
                    65016
                )
                // This comp.p(true) closes the columnPolicy node before the retry button, so the
                // button is placed in the boxPolicy node through boxScope.a and not in the column.
                comp.p(true)
                comp.Q(2039618872)
                // The retry button appears only for a non-null onRetry. It spans the full width at
                // the box's androidx.compose.ui.Alignment.p alignment, inset by screenPadding.
                if (onRetry != null) {
                    n3.a_2.d(
                        androidx.compose.foundation.layout.a_2.j(
                            boxScope.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), androidx.compose.ui.Alignment.p),
                            (comp.k(spacingLocal) as AppSpacing).screenPadding
                        ),
                        J_2.N(comp, R.string.error_try_again),
                        A0.d_2.d(ButtonSize.LARGE, (comp.k(colorsLocal) as AppColors).accent, comp, 4),
                        null, null, false, null, onRetry, comp, 0, 120
                    )
                }
                comp.p(false)
                // The final comp.p(true) closes the boxPolicy node that was opened first.
                comp.p(true)
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    ErrorLayout(modifier, title, message, image, showBackground, onRetry, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Shows text in a columnPolicy node with a button labelled from show_more or show_less,
         * which appears only while isOverflowing holds true. Both Boolean holders come from
         * V_2.u0, with initializers StateFactory(1) for expanded and StateFactory(2) for
         * isOverflowing. ExpandableTextContent receives both, and the button flips expanded
         * through StateToggle.
         */
        @JvmStatic
        fun ExpandableText(modifier: androidx.compose.ui.Modifier, text: String, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            val comp = composer as ComposerImpl
            comp.S(-257534327)
            val modifierDefault = defaults and 1
            val dirty: Int
            var currentModifier: androidx.compose.ui.Modifier
            // Bit 1 of `defaults` means modifier was not supplied. Its group is preset to 6 and
            // the body substitutes androidx.compose.ui.Modifier.
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = changed or (if (comp.f(modifier)) 4 else 2)
            } else {
                currentModifier = modifier
                dirty = changed
            }
            // text's flags are folded in only for the skip test. 0x13 == 18 requires bit 0 clear
            // and bits 1 and 4 set.
            if (((if ((changed and 0x30) == 0) dirty or (if (comp.f(text)) 32 else 16) else dirty) and 0x13) == 18 &&
                comp.x()
            ) {
                comp.K()
            } else {
                val baseModifier = androidx.compose.ui.Modifier
                if (modifierDefault != 0) {
                    currentModifier = baseModifier
                }
                val expandedInputs = arrayOf<Any?>()
                comp.Q(-801180824)
                var rememberedExpandedInit = comp.G()
                val empty = Composer.Empty
                // Each initializer is stored only when comp.G() returns Composer.Empty and is
                // reused afterwards; neither depends on text.
                if (rememberedExpandedInit === empty) {
                    rememberedExpandedInit = StateFactory(1)
                    comp.a0(rememberedExpandedInit)
                }
                val expandedInit = rememberedExpandedInit as Function0<*>
                comp.p(false)
                // Both holders are created with flags 3072 and 6 and cast to X_2; isOverflowing is
                // then used through the Q0_2 type.
                val expanded = V_2.u0(expandedInputs, null, null, expandedInit, comp, 3072, 6) as X_2
                val overflowInputs = arrayOf<Any?>()
                comp.Q(-801178520)
                var rememberedOverflowInit = comp.G()
                if (rememberedOverflowInit === empty) {
                    rememberedOverflowInit = StateFactory(2)
                    comp.a0(rememberedOverflowInit)
                }
                val overflowInit = rememberedOverflowInit as Function0<*>
                comp.p(false)
                val isOverflowing: Q0_2 = V_2.u0(overflowInputs, null, null, overflowInit, comp, 3072, 6) as X_2
                val columnPolicy: C_2 = D.A_2.a(D.m_2.c, androidx.compose.ui.Alignment.G, comp, 0)
                val keyHash = comp.P
                val locals = comp.m()
                val materialized = j0.a_2.d(comp, currentModifier)
                val createNode = androidx.compose.ui.node.ComposeUiNode.b
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, comp, columnPolicy)
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, comp, locals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                if (comp.O || comp.G() != keyHash) {
                    g6.f_2.u(keyHash, comp, keyHash, setKeyHash)
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, comp, materialized)
                // isOverflowing is never written in this function; ExpandableTextContent is the
                // only other code here that receives it.
                b0_2.c(null, f0.b_2.c(-999135966, ExpandableTextContent(text, 0, isOverflowing, expanded), comp), comp, 48)
                comp.Q(-1154619807)
                if (isOverflowing.value as Boolean) {
                    val buttonModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                    val labelRes: Int
                    // Each label branch opens its own group with a distinct key, and the single
                    // comp.p(false) after J_2.N closes whichever one was opened.
                    if (expanded.value as Boolean) {
                        comp.Q(-1154614928)
                        labelRes = R.string.show_less
                    } else {
                        comp.Q(-1154613648)
                        labelRes = R.string.show_more
                    }
                    val label = J_2.N(comp, labelRes)
                    comp.p(false)
                    // The style comes from A0.d_2.d with ButtonSize.MEDIUM and color 0L. The retry
                    // button in ErrorLayout passes ButtonSize.LARGE and the accent color instead.
                    val buttonStyle: ButtonStyle = A0.d_2.d(ButtonSize.MEDIUM, 0L, comp, 6)
                    comp.Q(-1154608950)
                    // StateToggle(expanded, 1) is rebuilt when comp.f reports a different expanded
                    // object or nothing is stored.
                    val expandedChanged = comp.f(expanded)
                    var rememberedToggle = comp.G()
                    if (expandedChanged || rememberedToggle === empty) {
                        rememberedToggle = StateToggle(expanded, 1)
                        comp.a0(rememberedToggle)
                    }
                    val onToggle = rememberedToggle as Function0<*>
                    comp.p(false)
                    n3.a_2.d(buttonModifier, label, buttonStyle, null, null, false, null, onToggle, comp, 6, 120)
                }
                comp.p(false)
                comp.p(true)
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    ExpandableText(currentModifier, text, nextComposer, changed or 1, defaults)
                }
            }
        }

        /**
         * Draws one station as a selectable image. The modifier is clipped with buttonShape, given
         * the accent background when selected and surface otherwise, then made selectable with a
         * stored C.l and onClick. The icon resource and the text passed with it come from
         * StationUi for this station.
         */
        @JvmStatic
        fun StationButton(
            modifier: androidx.compose.ui.Modifier,
            station: Station,
            selected: Boolean,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.S(1182919488)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(station)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.g(selected)) 256 else 128)
            }
            if (((if ((changed and 0xc00) == 0) dirty or (if (comp.h(onClick)) 2048 else 1024) else dirty) and 0x493) == 1170 &&
                comp.x()
            ) {
                comp.K()
            } else {
                val clippedModifier = n0_2.r(modifier, (comp.k(AppTheme.shapes) as AppShapes).buttonShape)
                val background: Long
                // Each background branch opens its own group with a distinct key and closes it
                // before the modifier is built.
                if (selected) {
                    comp.Q(-1422393861)
                    background = (comp.k(AppTheme.colors) as AppColors).accent
                    comp.p(false)
                } else {
                    comp.Q(-1422322189)
                    background = (comp.k(AppTheme.colors) as AppColors).surface
                    comp.p(false)
                }
                val backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, background, q0.S_2.a)
                comp.Q(-45873076)
                var remembered = comp.G()
                // C.l has no inputs: it is built only when comp.G() returns Composer.Empty and is
                // reused after that.
                if (remembered === Composer.Empty) {
                    remembered = C.l()
                    comp.a0(remembered)
                }
                val interactionSource = remembered as C.l
                comp.p(false)
                // The selectable modifier gets the selected flag, the stored interaction source,
                // P.w_2.b(Color.d), false, P0.h_2(0), onClick and mask 8.
                val selectableModifier = androidx.compose.foundation.selection.b_2.b(
                    backgroundModifier, selected, interactionSource, P.w_2.b(androidx.compose.ui.graphics.Color.d), false, P0.h_2(0), onClick, 8
                )
                G0_2.h(
                    H5.a_2.F(StationUi.iconRes(station), comp, 0), StationUi.displayName(station, comp),
                    selectableModifier, null, null, 0.0f, null, comp, 0, 120
                )
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    StationButton(modifier, station, selected, onClick, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Shows the start time, a progress bar and the end time in one rowPolicy node with 8f
         * spacing. Only the time of day appears: toLocalTime drops the date, and
         * DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT) follows the default locale, so
         * 14:05 may print as 14:05 or as 2:05 PM. Six groups cover the arguments, with comp.c
         * comparing progress and comp.e the two colors.
         */
        @JvmStatic
        fun ProgramProgress(
            modifier: androidx.compose.ui.Modifier,
            progress: Float,
            startTime: LocalDateTime,
            endTime: LocalDateTime,
            indicatorColor: Long,
            trackColor: Long,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.S(-917715380)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.c(progress)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(startTime)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.h(endTime)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.e(indicatorColor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.e(trackColor)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && comp.x()) {
                comp.K()
            } else {
                val rowPolicy: t0_2 = r0_2.b(D.m_2.g(8f), androidx.compose.ui.Alignment.E, comp, 54)
                val keyHash = comp.P
                val locals = comp.m()
                val materialized = j0.a_2.d(comp, modifier)
                val createNode = androidx.compose.ui.node.ComposeUiNode.b
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, comp, rowPolicy)
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, comp, locals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                if (comp.O || comp.G() != keyHash) {
                    g6.f_2.u(keyHash, comp, keyHash, setKeyHash)
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, comp, materialized)
                val startLocalTime: LocalTime = startTime.toLocalTime()
                val style = FormatStyle.SHORT
                val startText = startLocalTime.format(DateTimeFormatter.ofLocalizedTime(style))
                val typographyLocal = AppTheme.typography
                val startTextStyle = (comp.k(typographyLocal) as AppTypography).body.small.regular
                val colorsLocal = AppTheme.colors
                j3_2.b(
                    startText, null, (comp.k(colorsLocal) as AppColors).secondaryText, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, startTextStyle, comp, 0, 0, 65530
                )
                // The bar modifier starts from androidx.compose.ui.Modifier, not from the caller's
                // modifier, and chains c_2.r(175f), c_2.e(4f) and J.g_2.a. The caller's modifier
                // is used only on the rowPolicy node.
                val barModifier = n0_2.r(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.r(androidx.compose.ui.Modifier, 175f), 4f
                    ),
                    J.g_2.a
                )
                comp.Q(1281975239)
                val progressChanged = (dirty and 0x70) == 32
                var remembered = comp.G()
                // The progress lambda is rebuilt only when the progress group reads 32 (bit 5),
                // that is, when comp.c found the Float changed.
                if (progressChanged || remembered === Composer.Empty) {
                    remembered = { progress }
                    comp.a0(remembered)
                }
                val progressProvider = remembered as () -> Float
                comp.p(false)
                // (dirty shr 6) and 0x1f80 moves indicatorColor (group 5) and trackColor (group 6)
                // down to groups 3 and 4, their positions in the O1_2.d call. The provider and the
                // bar modifier get no flags.
                O1_2.d(progressProvider, barModifier, indicatorColor, trackColor, 0, 0.0f, null, comp, (dirty shr 6) and 0x1f80)
                // The end time uses the same FormatStyle.SHORT formatter and the same style and
                // color as the start time.
                val endText = endTime.toLocalTime().format(DateTimeFormatter.ofLocalizedTime(style))
                val endTextStyle = (comp.k(typographyLocal) as AppTypography).body.small.regular
                j3_2.b(
                    endText, null, (comp.k(colorsLocal) as AppColors).secondaryText, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, endTextStyle, comp, 0, 0, 65530
                )
                comp.p(true)
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    ProgramProgress(
                        modifier, progress, startTime, endTime, indicatorColor, trackColor, nextComposer, changed or 1
                    )
                }
            }
        }

        /**
         * Passes modifier and an f0.b_2.c wrapper to D.e_2.a. The wrapper is built from
         * ScreenContent with the inset, 5, the selection and the callback. The flags keep the
         * modifier group and set 0xc00, bits 10 and 11, in the fourth group for the wrapper.
         */
        @JvmStatic
        fun StationSelector(
            modifier: androidx.compose.ui.Modifier,
            horizontalWindowInset: D.m0_2,
            selectedStation: Station?,
            onStationSelect: (Station) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.S(377613824)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(horizontalWindowInset)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.f(selectedStation)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.h(onStationSelect)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && comp.x()) {
                comp.K()
            } else {
                D.e_2.a(
                    modifier, null, false,
                    f0.b_2.c(972067050, ScreenContent(horizontalWindowInset, 5, selectedStation, onStationSelect), comp),
                    comp, (dirty and 0xe) or 0xc00
                )
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    StationSelector(modifier, horizontalWindowInset, selectedStation, onStationSelect, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Arranges the four stations in a columnPolicy node with 24f spacing: KFM, then
         * STATION_702 and STATION_947 in a rowPolicy node with a gap spacer between them, then
         * CAPE_TALK. The paired buttons each get u0_2.c over c_2.c(baseModifier, 1.0f). The single
         * buttons and the row get D_2.b over c_2.d(baseModifier, 1.0f).
         */
        @JvmStatic
        fun StationSelectorGrid(
            modifier: androidx.compose.ui.Modifier,
            selectedStation: Station?,
            onStationSelect: (Station) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as ComposerImpl
            comp.S(-1418725827)
            var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(selectedStation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(onStationSelect)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && comp.x()) {
                comp.K()
            } else {
                val gap = 24f
                val columnPolicy: C_2 = D.A_2.a(D.m_2.g(gap), androidx.compose.ui.Alignment.H, comp, 54)
                val columnKeyHash = comp.P
                val columnLocals = comp.m()
                val columnMaterialized = j0.a_2.d(comp, modifier)
                val createNode = androidx.compose.ui.node.ComposeUiNode.b
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.f
                X.d_2.T(setMeasurePolicy, comp, columnPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.e
                X.d_2.T(setLocals, comp, columnLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                if (comp.O || comp.G() != columnKeyHash) {
                    g6.f_2.u(columnKeyHash, comp, columnKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.d
                X.d_2.T(setModifier, comp, columnMaterialized)
                val baseModifier = androidx.compose.ui.Modifier
                val kfmModifier = D_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f))
                val kfm = Station.KFM
                val kfmSelected = selectedStation == kfm
                comp.Q(1486158420)
                // Same rebuild rule as StationSelectorRow: the four click lambdas are replaced
                // only when bit 8 shows that onStationSelect compared changed.
                val callbackDirty = dirty and 0x380
                var onKfmClick = comp.G()
                val empty = Composer.Empty
                if (callbackDirty == 256 || onKfmClick === empty) {
                    onKfmClick = { onStationSelect(Station.KFM) }
                    comp.a0(onKfmClick)
                }
                comp.p(false)
                StationButton(kfmModifier, kfm, kfmSelected, onKfmClick as () -> Unit, comp, 48)
                val rowModifier = D_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f))
                val rowPolicy: t0_2 = r0_2.b(D.m_2.a, androidx.compose.ui.Alignment.D, comp, 0)
                val rowKeyHash = comp.P
                val rowLocals = comp.m()
                val rowMaterialized = j0.a_2.d(comp, rowModifier)
                comp.U()
                if (comp.O) {
                    comp.l(createNode)
                } else {
                    comp.d0()
                }
                X.d_2.T(setMeasurePolicy, comp, rowPolicy)
                X.d_2.T(setLocals, comp, rowLocals)
                if (comp.O || comp.G() != rowKeyHash) {
                    g6.f_2.u(rowKeyHash, comp, rowKeyHash, setKeyHash)
                }
                X.d_2.T(setModifier, comp, rowMaterialized)
                val station702Modifier = u0_2.c(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
                val station702 = Station.STATION_702
                val station702Selected = selectedStation == station702
                comp.Q(-595489317)
                var on702Click = comp.G()
                if (callbackDirty == 256 || on702Click === empty) {
                    on702Click = { onStationSelect(Station.STATION_702) }
                    comp.a0(on702Click)
                }
                comp.p(false)
                StationButton(station702Modifier, station702, station702Selected, on702Click as () -> Unit, comp, 48)
                // The spacer between the paired buttons is built from gap (24f) through c_2.r, the
                // same value as the column spacing.
                D.e_2.b(comp, androidx.compose.foundation.layout.c_2.r(baseModifier, gap))
                val station947Modifier = u0_2.c(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
                val station947 = Station.STATION_947
                val station947Selected = selectedStation == station947
                comp.Q(-595476293)
                var on947Click = comp.G()
                if (callbackDirty == 256 || on947Click === empty) {
                    on947Click = { onStationSelect(Station.STATION_947) }
                    comp.a0(on947Click)
                }
                comp.p(false)
                StationButton(station947Modifier, station947, station947Selected, on947Click as () -> Unit, comp, 48)
                // This comp.p(true) closes the rowPolicy node, so CAPE_TALK is added to the
                // columnPolicy node, which the last comp.p(true) closes.
                comp.p(true)
                val capeTalkModifier = D_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f))
                val capeTalk = Station.CAPE_TALK
                val capeTalkSelected = selectedStation == capeTalk
                comp.Q(1486196762)
                var onCapeTalkClick = comp.G()
                if (callbackDirty == 256 || onCapeTalkClick === empty) {
                    onCapeTalkClick = { onStationSelect(Station.CAPE_TALK) }
                    comp.a0(onCapeTalkClick)
                }
                comp.p(false)
                StationButton(capeTalkModifier, capeTalk, capeTalkSelected, onCapeTalkClick as () -> Unit, comp, 48)
                comp.p(true)
            }
            val scope = comp.r()
            if (scope != null) {
                scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    StationSelectorGrid(modifier, selectedStation, onStationSelect, nextComposer, changed or 1)
                }
            }
        }

        // Indices to keep composed: pinned items outside the beyond-bounds range, then the whole range.
        @JvmStatic
        fun collectItemIndices(itemProvider: G.A_2, pinnedItems: G.J_2, beyondBoundsInfo: B.c_2): List<Int> {
            // Returns an empty list early when intervals.l() is false and nothing is pinned.
            if (!(beyondBoundsInfo.c as Z.d_2).l() && pinnedItems.c.isEmpty()) {
                return emptyList()
            }
            val indices = ArrayList<Int>()
            val intervals = beyondBoundsInfo.c as Z.d_2
            val hasIntervals = intervals.l()
            val range: L5.b_2
            if (hasIntervals) {
                if (intervals.k()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val startItems = intervals.c
                // minIndex is the smallest a of all intervals and maxIndex the largest b, so the
                // intervals merge into one range and gaps between them are filled. Example:
                // intervals 2..4 and 7..9 give 2..9.
                var minIndex = (startItems[0] as G.m_2).a
                val startCount = intervals.f
                if (startCount > 0) {
                    var i = 0
                    do {
                        val start = (startItems[i] as G.m_2).a
                        if (start < minIndex) {
                            minIndex = start
                        }
                    } while (++i < startCount)
                }
                if (minIndex < 0) {
                    throw IllegalArgumentException("negative minIndex")
                }
                if (intervals.k()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val endItems = intervals.c
                var maxIndex = (endItems[0] as G.m_2).b
                val endCount = intervals.f
                if (endCount > 0) {
                    var i = 0
                    do {
                        val end = (endItems[i] as G.m_2).b
                        if (end > maxIndex) {
                            maxIndex = end
                        }
                    } while (++i < endCount)
                }
                // The upper end is clamped to itemCount - 1, so 3..12 with 10 items becomes 3..9.
                // A negative minIndex throws instead of being clamped.
                val lastIndex = Math.min(maxIndex, itemProvider.itemCount - 1)
                range = L5.d_2(minIndex, lastIndex, 1)
            } else {
                range = L5.d_2.g
            }
            val pinnedCount = pinnedItems.c.size
            for (i in 0 until pinnedCount) {
                val pinned = pinnedItems.get(i) as G.I_2
                val key = pinned.a
                // Each pinned item's index comes from B7.l.t with its key. The index is added only
                // when it lies outside the range and within 0..itemCount-1, so an index the range
                // already covers appears once. Example: range 2..5, itemCount 10, pins at 8 and 3
                // give 8, then 2, 3, 4, 5.
                val index = B7.l.t(pinned.c.h(), itemProvider, key)
                val first = range.c
                if ((index > range.d || first > index) && index >= 0 && index < itemProvider.itemCount) {
                    indices.add(index)
                }
            }
            var current = range.c
            val last = range.d
            // The range indices follow the pinned ones in ascending order; when range.c exceeds
            // range.d, none are added.
            if (current <= last) {
                while (true) {
                    indices.add(current)
                    if (current == last) {
                        return indices
                    }
                    current++
                }
            }
            return indices
        }

        /**
         * The message is formatted only on failure, so the passing path does no formatting.
         * Example: checkState(false, size %d, 3) throws IllegalStateException with the message
         * size 3.
         */
        @JvmStatic
        fun checkState(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                throw IllegalStateException(String.format(format, *args))
            }
        }

        /**
         * A null closeable is ignored. Without a cause, a failure from close propagates as it is.
         * With a cause, a close failure goes to A_2.l together with the cause and is not rethrown
         * by this function.
         */
        @JvmStatic
        fun closeWithCause(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeError: Throwable) {
                        androidx.mediarouter.app.A_2.l(cause, closeError)
                    }
                }
            }
        }

        /**
         * Calls the no-argument constructor returned by getDeclaredConstructor and casts the
         * result to ViewModel; a private constructor ends in IllegalAccessException.
         * NoSuchMethodException, InstantiationException and IllegalAccessException become a
         * RuntimeException whose message is Cannot create an instance of followed by the class.
         * Other failures pass through unwrapped, such as an exception thrown by the constructor or
         * a class that is not a ViewModel.
         */
        @JvmStatic
        fun createViewModelInstance(modelClass: Class<*>): ViewModel {
            try {
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /**
         * Formats whole seconds and drops the nanosecond part: 59.9 seconds gives 00:59, 90
         * seconds 01:30 and 3725 seconds 01:02:05. Below one hour the hours are left out. From 24
         * hours on, the fixed cap 23:59:59 is printed.
         */
        @JvmStatic
        fun formatDuration(duration: Duration): String = duration.toComponents { h, m, s, _ ->
            when {
                h > 23 -> "23:59:59"
                h > 0  -> "%02d:%02d:%02d".format(h, m, s)
                else   -> "%02d:%02d".format(m, s)
            }
        }

        /**
         * Reads one AudioContentDetail object, with the typename from g6.f_2.p choosing the class.
         * AudioTeaserDetailPublishedContent is read with AudioContentFieldKeys into
         * AudioContentDetailFragment. Any other typename is read with ContentFieldKeysD into
         * OtherAudioContentDetailFragment. Both paths handle indices 0 to 13 the same way, then
         * pass the whole object again to n3.a_2.v for the ContentFragment.
         */
        @JvmStatic
        fun readAudioContentDetail(reader: com.apollographql.apollo3.api.json.JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): AudioContentDetail {
            val initialTypename: String = g6.f_2.p(reader, "reader", adapterContext, "adapterContext", reader)
            var typename: String? = initialTypename
            // The typename is matched by exact string; any other value, including a near match,
            // takes the general path.
            val isAudioTeaser = initialTypename == "AudioTeaserDetailPublishedContent"
            val infoAdapter = ContentInfoAdapter.INSTANCE
            if (isAudioTeaser) {
                var id: String? = null
                var tags: List<*>? = null
                var title: String? = null
                var subtitle: String? = null
                var summary: String? = null
                var imageUrl: String? = null
                var author: String? = null
                var info: ContentInfo? = null
                var publishedAt: String? = null
                var url: String? = null
                var category: String? = null
                var duration: String? = null
                var extra: ContentExtra? = null
                while (true) {
                    // selectName returns the position of the next name in RESPONSE_NAMES, and the
                    // when maps positions to fields, so the list order must match these indices.
                    // info is read with obj(true) and adapterContext and must not be null. extra
                    // uses obj(false).nullable() and may be null. The scalar fields use
                    // CustomScalarAdapters.Empty.
                    when (reader.selectName(AudioContentFieldKeys.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        1 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        2 -> {
                            // tags accepts an explicit JSON null: peek sees NULL, skipValue
                            // consumes it and tags becomes null. Otherwise the list adapter reads
                            // it, and NullableStringAdapter lets individual entries be null as
                            // well.
                            val listAdapter: com.apollographql.apollo3.api.Adapter<List<String?>> = NullableStringAdapter.list()
                            val scalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters.Empty
                            val value: Any?
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue()
                                value = null
                            } else {
                                value = listAdapter.fromJson(reader, scalarAdapters)
                            }
                            tags = value as List<*>?
                        }
                        3 -> title = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        4 -> subtitle = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        5 -> summary = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        6 -> imageUrl = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        7 -> author = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        8 -> info = infoAdapter.obj(true).fromJson(reader, adapterContext) as ContentInfo
                        9 -> publishedAt = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        10 -> url = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        11 -> category = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        12 -> duration = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        13 -> extra = ContentExtraAdapter.INSTANCE.obj(false).nullable().fromJson(reader, adapterContext) as ContentExtra?
                        else -> {
                            // Any index other than 0..13 from e0 ends the field loop. reader.rewind()
                            // runs before the fragment is read.
                            reader.rewind()
                            val fragment: ContentFragment = n3.a_2.v(reader, adapterContext)
                            // typename, id, title, info and url are required, and a missing one
                            // throws NullPointerException at its `!!`. Fields read through
                            // StringAdapter are non-null casts, so an explicit null for any of them
                            // throws when it is read.
                            return AudioContentDetailFragment(
                                typename!!, id!!, tags, title!!, subtitle, summary, imageUrl, author, info!!,
                                publishedAt, url!!, category, duration, extra, fragment
                            )
                        }
                    }
                }
            }
            // General path: the same fourteen indices read with ContentFieldKeysD, with the same
            // required fields and the same null handling as the teaser path, ending in
            // OtherAudioContentDetailFragment.
            var id: String? = null
            var tags: List<*>? = null
            var title: String? = null
            var subtitle: String? = null
            var summary: String? = null
            var imageUrl: String? = null
            var author: String? = null
            var info: ContentInfo? = null
            var publishedAt: String? = null
            var url: String? = null
            var category: String? = null
            var duration: String? = null
            var extra: ContentExtra? = null
            while (true) {
                when (reader.selectName(ContentFieldKeysD.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    1 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    2 -> {
                        val listAdapter: com.apollographql.apollo3.api.Adapter<List<String?>> = NullableStringAdapter.list()
                        val scalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters.Empty
                        val value: Any?
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                            value = null
                        } else {
                            value = listAdapter.fromJson(reader, scalarAdapters)
                        }
                        tags = value as List<*>?
                    }
                    3 -> title = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    4 -> subtitle = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    5 -> summary = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    6 -> imageUrl = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    7 -> author = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    8 -> info = infoAdapter.obj(true).fromJson(reader, adapterContext) as ContentInfo
                    9 -> publishedAt = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    10 -> url = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    11 -> category = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    12 -> duration = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    13 -> extra = ContentExtraAdapter.INSTANCE.obj(false).nullable().fromJson(reader, adapterContext) as ContentExtra?
                    else -> {
                        reader.rewind()
                        val fragment: ContentFragment = n3.a_2.v(reader, adapterContext)
                        val content: AudioContentDetail = OtherAudioContentDetailFragment(
                            typename!!, id!!, tags, title!!, subtitle, summary, imageUrl, author, info!!,
                            publishedAt, url!!, category, duration, extra, fragment
                        )
                        return content
                    }
                }
            }
        }

        /**
         * Reads a DetailPageContent, choosing by typename among AudioDetailPageContent,
         * VideoDetailPageContent and OtherDetailPageContent. Each branch reads typename, tags,
         * title and info. Its own teaser fragment is then read unconditionally. The other kind is
         * read only when Q.y returns true for that condition, the typename, the variables
         * (adapterContext.c) and the deferred fragment ids (adapterContext.d).
         */
        @JvmStatic
        fun readDetailPageContent(reader: com.apollographql.apollo3.api.json.JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): DetailPageContent {
            val initialTypename: String = g6.f_2.p(reader, "reader", adapterContext, "adapterContext", reader)
            var typename: String? = initialTypename
            val isAudioTeaser = initialTypename == "AudioTeaserDetailPublishedContent"
            val infoAdapter = DetailPageInfoAdapter.INSTANCE
            // variables and deferredFragmentIds are read once, cast to Set, and shared by every
            // Q.y check below.
            val variables = adapterContext.c as Set<*>
            val deferredFragmentIds = adapterContext.d as Set<*>
            if (isAudioTeaser) {
                var tags: List<*>? = null
                var title: String? = null
                var info: DetailPageInfo? = null
                while (true) {
                    when (reader.selectName(AudioDetailPageFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        1 -> {
                            val listAdapter: com.apollographql.apollo3.api.Adapter<List<String?>> = NullableStringAdapter.list()
                            val scalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters.Empty
                            val value: Any?
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue()
                                value = null
                            } else {
                                value = listAdapter.fromJson(reader, scalarAdapters)
                            }
                            tags = value as List<*>?
                        }
                        2 -> title = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        3 -> info = infoAdapter.obj(true).fromJson(reader, adapterContext) as DetailPageInfo
                        else -> {
                            if (typename == null) {
                                throw IllegalStateException("__typename was not found")
                            }
                            // Each fragment read has its own rewind before it, because
                            // JsonReader.rewind returns to the start of the current object and
                            // each adapter reads that object from the beginning. Any further
                            // fragment read here needs its own rewind first.
                            reader.rewind()
                            val audioTeaser: AudioTeaserFragment = AudioTeaserFragmentAdapter.fromJson(reader, adapterContext)
                            val videoTeaser: VideoTeaserFragment?
                            if (Q.y(Q.I("VideoTeaserDetailPublishedContent"), variables, typename, deferredFragmentIds)) {
                                reader.rewind()
                                videoTeaser = VideoTeaserFragmentAdapter.fromJson(reader, adapterContext)
                            } else {
                                videoTeaser = null
                            }
                            // title and info must have been read, or !! throws
                            // NullPointerException; tags may stay null. The same holds in the
                            // other two branches.
                            return AudioDetailPageContent(typename, tags, title!!, info!!, audioTeaser, videoTeaser)
                        }
                    }
                }
            }
            // The video branch mirrors the audio one with the roles swapped: the audio teaser is
            // conditional and read first, and the video teaser is always read.
            if (initialTypename == "VideoTeaserDetailPublishedContent") {
                var tags: List<*>? = null
                var title: String? = null
                var info: DetailPageInfo? = null
                while (true) {
                    when (reader.selectName(VideoDetailPageFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        1 -> {
                            val listAdapter: com.apollographql.apollo3.api.Adapter<List<String?>> = NullableStringAdapter.list()
                            val scalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters.Empty
                            val value: Any?
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue()
                                value = null
                            } else {
                                value = listAdapter.fromJson(reader, scalarAdapters)
                            }
                            tags = value as List<*>?
                        }
                        2 -> title = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        3 -> info = infoAdapter.obj(true).fromJson(reader, adapterContext) as DetailPageInfo
                        else -> {
                            if (typename == null) {
                                throw IllegalStateException("__typename was not found")
                            }
                            val audioTeaser: AudioTeaserFragment?
                            if (Q.y(Q.I("AudioTeaserDetailPublishedContent"), variables, typename, deferredFragmentIds)) {
                                reader.rewind()
                                audioTeaser = AudioTeaserFragmentAdapter.fromJson(reader, adapterContext)
                            } else {
                                audioTeaser = null
                            }
                            reader.rewind()
                            val videoTeaser: VideoTeaserFragment = VideoTeaserFragmentAdapter.fromJson(reader, adapterContext)
                            return VideoDetailPageContent(typename, tags, title!!, info!!, audioTeaser, videoTeaser)
                        }
                    }
                }
            }
            // For any other typename both teasers are conditional, so the result may carry
            // neither.
            var tags: List<*>? = null
            var title: String? = null
            var info: DetailPageInfo? = null
            while (true) {
                when (reader.selectName(OtherDetailPageFields.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    1 -> {
                        val listAdapter: com.apollographql.apollo3.api.Adapter<List<String?>> = NullableStringAdapter.list()
                        val scalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters.Empty
                        val value: Any?
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                            value = null
                        } else {
                            value = listAdapter.fromJson(reader, scalarAdapters)
                        }
                        tags = value as List<*>?
                    }
                    2 -> title = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    3 -> info = infoAdapter.obj(true).fromJson(reader, adapterContext) as DetailPageInfo
                    else -> {
                        if (typename == null) {
                            throw IllegalStateException("__typename was not found")
                        }
                        val audioTeaser: AudioTeaserFragment?
                        if (Q.y(Q.I("AudioTeaserDetailPublishedContent"), variables, typename, deferredFragmentIds)) {
                            reader.rewind()
                            audioTeaser = AudioTeaserFragmentAdapter.fromJson(reader, adapterContext)
                        } else {
                            audioTeaser = null
                        }
                        val videoTeaser: VideoTeaserFragment?
                        if (Q.y(Q.I("VideoTeaserDetailPublishedContent"), variables, typename, deferredFragmentIds)) {
                            reader.rewind()
                            videoTeaser = VideoTeaserFragmentAdapter.fromJson(reader, adapterContext)
                        } else {
                            videoTeaser = null
                        }
                        return OtherDetailPageContent(typename, tags, title!!, info!!, audioTeaser, videoTeaser)
                    }
                }
            }
        }

        /**
         * Reads VideoPodcastContent. VideoPodcastPublishedContent becomes VideoMelvaTra and any
         * other typename OtherVideoPodcastContent; both read indices 0 to 8, then a
         * VideoPodcastFragment from the rewound reader. Only typename, id and info are required
         * here. title and url are nullable, unlike in the audio reader, and extra uses
         * obj(true).nullable().
         */
        @JvmStatic
        fun readVideoPodcastContent(reader: com.apollographql.apollo3.api.json.JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): VideoPodcastContent {
            val initialTypename: String = g6.f_2.p(reader, "reader", adapterContext, "adapterContext", reader)
            var typename: String? = initialTypename
            val isVideoPodcast = initialTypename == "VideoPodcastPublishedContent"
            val infoAdapter = VideoPodcastInfoAdapter.INSTANCE
            if (isVideoPodcast) {
                var subtitle: String? = null
                var id: String? = null
                var tags: List<*>? = null
                var title: String? = null
                var imageUrl: String? = null
                var info: VideoPodcastInfo? = null
                var url: String? = null
                var extra: VideoPodcastExtra? = null
                while (true) {
                    // The index layout differs from the audio readers: subtitle is index 1 and id
                    // index 2. These indices must follow VideoPodcastFields.RESPONSE_NAMES, not
                    // the audio key lists.
                    when (reader.selectName(VideoPodcastFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        1 -> subtitle = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        2 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                        3 -> {
                            val listAdapter: com.apollographql.apollo3.api.Adapter<List<String?>> = NullableStringAdapter.list()
                            val scalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters.Empty
                            val value: Any?
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue()
                                value = null
                            } else {
                                value = listAdapter.fromJson(reader, scalarAdapters)
                            }
                            tags = value as List<*>?
                        }
                        4 -> title = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        5 -> imageUrl = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        6 -> info = infoAdapter.obj(true).fromJson(reader, adapterContext) as VideoPodcastInfo
                        7 -> url = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                        8 -> extra = VideoPodcastExtraAdapter.INSTANCE.obj(true).nullable().fromJson(reader, adapterContext) as VideoPodcastExtra?
                        else -> {
                            reader.rewind()
                            val fragment: VideoPodcastFragment = VideoPodcastFragmentAdapter.fromJson(reader, adapterContext)
                            // typename, id and info are forced with !!, so a missing id or info
                            // throws NullPointerException; every other field may stay null.
                            return VideoMelvaTra(
                                typename!!, subtitle, id!!, tags, title, imageUrl, info!!, url, extra, fragment
                            )
                        }
                    }
                }
            }
            // Other typenames use OtherVideoPodcastFields with the same index layout and the same
            // required fields.
            var subtitle: String? = null
            var id: String? = null
            var tags: List<*>? = null
            var title: String? = null
            var imageUrl: String? = null
            var info: VideoPodcastInfo? = null
            var url: String? = null
            var extra: VideoPodcastExtra? = null
            while (true) {
                when (reader.selectName(OtherVideoPodcastFields.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    1 -> subtitle = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    2 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    3 -> {
                        val listAdapter: com.apollographql.apollo3.api.Adapter<List<String?>> = NullableStringAdapter.list()
                        val scalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters.Empty
                        val value: Any?
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                            value = null
                        } else {
                            value = listAdapter.fromJson(reader, scalarAdapters)
                        }
                        tags = value as List<*>?
                    }
                    4 -> title = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    5 -> imageUrl = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    6 -> info = infoAdapter.obj(true).fromJson(reader, adapterContext) as VideoPodcastInfo
                    7 -> url = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    8 -> extra = VideoPodcastExtraAdapter.INSTANCE.obj(true).nullable().fromJson(reader, adapterContext) as VideoPodcastExtra?
                    else -> {
                        reader.rewind()
                        // The fragment is read after the field loop ends and is passed last to
                        // OtherVideoPodcastContent, matching the podcast branch.
                        val fragment: VideoPodcastFragment = VideoPodcastFragmentAdapter.fromJson(reader, adapterContext)
                        val content: VideoPodcastContent = OtherVideoPodcastContent(
                            typename!!, subtitle, id!!, tags, title, imageUrl, info!!, url, extra, fragment
                        )
                        return content
                    }
                }
            }
        }
    }
}
