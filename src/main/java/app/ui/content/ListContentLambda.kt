/*
 * Supplies four composable bodies from one class, chosen by caseId: rows for a list of
 * ContentItem, filter chips for MediaFilter values, and two bodies keyed by a back stack entry.
 * The same four constructor values are cast to different types in each case, so a caller must pair
 * each caseId with values of the matching types or the casts throw. The first two cases take a
 * lazy item scope, an index, the composer and a changed-flags integer, and can skip work when
 * nothing changed. The last two take an animated scope and a back stack entry and run no skip
 * check. Click lambdas are kept in the composer's remembered slots so they survive recompositions.
 */
package app.ui.content

import actions.ActionLambda
import anim.AnimatedScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.datastore.preferences.protobuf.e0_2
import androidx.fragment.app.Q
import androidx.mediarouter.app.A_2
import cards.ListCards
import components.Components

import errors.BranchErrors
import filters.MediaFilter
import flow.ValueFlow
import functions.ContentFunc
import functions.Func0
import kotlin.jvm.functions.Function0
import functions.Func1
import kotlin.jvm.functions.Function1
import functions.Func4
import kotlin.jvm.functions.Function4
import insets.PaddingSource
import items.ContentItem
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.FixedPadding
import material.Dividers
import navigation.BackStackEntry
import navigation.NavigationController
import navigator.ScreenNavigator
import paddings.PaddingUtils
import platform.InspectionLocals
import res.Strings
import runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.SlotMarkers
import runtime.ValueState
import saveable.StateHolder
import screens.ScreenModel
import shared.ComposableCaseLambda
import style.CardStyle
import app.theme.AppColors
import app.theme.AppDimensions
import ui.ThemeDefaults
import ui.ModifierRoot
import za.co.ellevio.kfm945.R

/**
 * source, extra and handler are untyped, and what each holds depends on caseId. In case 0, for
 * example, source is the list of ContentItem, extra a PaddingSource and handler the Func1 given to
 * the click lambdas. The arity of 4 matches invoke's four parameters.
 */
class ListContentLambda(
    val source: Any,
    val caseId: Int,
    val extra: Any,
    val handler: Any
) : Lambda<Any>(4), Func4 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // caseId 0, 1 and 2 select fixed bodies, and any other value falls through to the else
        // branch.
        when (caseId) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags: Int
                // When the caller's flags have no bits under mask 6, the composer is asked about
                // scope and the result is 4 if it changed or 2 if not. Index is handled the same
                // way with mask 48 and the values 32 or 16.
                if (changedFlags and 6 == 0) {
                    val composerImpl = composer as ComposerImpl
                    val this_composable = if (composerImpl.changed(scope)) 4 else 2
                    flags = changedFlags or this_composable
                } else {
                    flags = changedFlags
                }
                if (changedFlags and 48 == 0) {
                    val composerImpl = composer as ComposerImpl
                    val this_composable = if (composerImpl.changed(index)) 32 else 16
                    flags = flags or this_composable
                }
                // Work is skipped only if the masked flags equal 146 and the composer reports
                // skipping. Trace: changedFlags 128 with both values unchanged gives 128 or 2 or
                // 16 = 146, so the row is skipped. With changedFlags 0 the result is 18, which
                // does not match, so the row is composed.
                if (flags and 147 == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // index must be within the bounds of source, or this throws before any group is
                // opened.
                val item = (source as List<ContentItem>)[index]
                val email = composer as ComposerImpl
                // This group is closed by the end call just before return, whichever branch ran.
                // Each nested startReplaceGroup below has its own end, and breaking that pairing
                // would misalign the composer's groups.
                email.startReplaceGroup(692468330)
                val id = ModifierRoot.instance
                val toModifier = extra as PaddingSource
                val eventSink = handler as Func1
                // The first row is drawn as a header with vertical padding added to the source
                // padding. Every later row is a card followed by a divider.
                if (index == 0) {
                    email.startReplaceGroup(692448024)
                    val p = androidx.compose.foundation.layout.a_2.i(id, PaddingUtils.plus(toModifier.padding(email), androidx.compose.foundation.layout.a_2.a(0.0f, 12f, 1), email))
                    val title = item.title
                    email.startReplaceGroup(1130728515)
                    // A new ItemClickLambda is built only when eventSink or the item instance
                    // changed, or when the slot is still empty. Otherwise the stored one is
                    // reused, so the header keeps the same onClick across recompositions. The
                    // third argument differs: 0 here and 1 for cards.
                    val equal = email.changed(eventSink) or email.changedInstance(item)
                    var repeat = email.rememberedValue()
                    if (equal || repeat == SlotMarkers.empty) {
                        repeat = ItemClickLambda(eventSink, item, 0)
                        email.updateRememberedValue(repeat)
                    }
                    val onClick = repeat as Func0
                    email.end(false)
                    Components.headerItem(0, onClick, email, p, title, item.image)
                    email.end(false)
                } else {
                    email.startReplaceGroup(693026670)
                    val modifier = toModifier.padding(email)
                    // Horizontal padding comes from the theme's AppDimensions while vertical
                    // padding is fixed at 12. For example, h of 16 yields FixedPadding(16, 12, 16,
                    // 12), which is added to the source padding.
                    val h = (email.consume(ThemeDefaults.LocalAppDimensions) as AppDimensions).horizontalPadding
                    val vertical = 12f
                    val p2 = androidx.compose.foundation.layout.a_2.i(id, PaddingUtils.plus(modifier, FixedPadding(h, vertical, h, vertical), email))
                    val p3 = androidx.compose.foundation.layout.c_2.d(p2, 1.0f)
                    val title2 = item.title
                    email.startReplaceGroup(1130753105)
                    val date = item.date
                    // A row without a date gets a null label instead of one built from the date.
                    val label = if (date != null) {
                        A_2.z(date, email)
                    } else {
                        null
                    }
                    email.end(false)
                    val int2 = CardStyle.DEFAULT
                    email.startReplaceGroup(1130755043)
                    val equal2 = email.changed(eventSink) or email.changedInstance(item)
                    var repeat2 = email.rememberedValue()
                    if (equal2 || repeat2 == SlotMarkers.empty) {
                        repeat2 = ItemClickLambda(eventSink, item, 1)
                        email.updateRememberedValue(repeat2)
                    }
                    val onClick2 = repeat2 as Func0
                    email.end(false)
                    ListCards.listCard(title2, item.image, label, item.info, p3, onClick2, email, 199680)
                    // The divider follows every card after the first and takes its color from the
                    // theme's AppColors.divider.
                    Dividers.horizontalDivider(androidx.compose.foundation.layout.a_2.j(id, 16f), 0.0f, (email.consume(ThemeDefaults.LocalAppColors) as AppColors).divider, email, 6, 2)
                    email.end(false)
                }
                email.end(false)
                return Unit
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var flags: Int
                if (changedFlags and 6 == 0) {
                    val composerImpl = composer as ComposerImpl
                    val this_composable = if (composerImpl.changed(scope)) 4 else 2
                    flags = changedFlags or this_composable
                } else {
                    flags = changedFlags
                }
                if (changedFlags and 48 == 0) {
                    val composerImpl = composer as ComposerImpl
                    val this_composable = if (composerImpl.changed(index)) 32 else 16
                    flags = flags or this_composable
                }
                if (flags and 147 == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val filter = (source as List<MediaFilter>)[index]
                val email = composer as ComposerImpl
                email.startReplaceGroup(-1077875048)
                // The filter's ordinal picks a string resource: 0 all, 1 video, 2 audio. Any other
                // ordinal throws via BranchErrors.noBranch, so a new MediaFilter value needs a new
                // branch here.
                val string = when (filter.ordinal) {
                    0 -> {
                        email.startReplaceGroup(2043442393)
                        val string1 = Strings.stringResource(email, R.string.filter_all)
                        email.end(false)
                        string1
                    }
                    1 -> {
                        email.startReplaceGroup(2043450523)
                        val string2 = Strings.stringResource(email, R.string.filter_video)
                        email.end(false)
                        string2
                    }
                    2 -> {
                        email.startReplaceGroup(2043446427)
                        val string3 = Strings.stringResource(email, R.string.filter_audio)
                        email.end(false)
                        string3
                    }
                    else -> throw BranchErrors.noBranch(2043440931, email, false)
                }
                // The chip shows as selected when this filter equals the one held in extra.
                val cmp = filter == extra as MediaFilter
                email.startReplaceGroup(2043456607)
                val eventSink = handler as Func1
                // The chip's onClick is rebuilt only when eventSink or filter changed, or when the
                // slot is empty. Here filter is compared with changed, where case 0 uses
                // changedInstance for its item.
                val equal = email.changed(eventSink) or email.changed(filter)
                var repeat = email.rememberedValue()
                if (equal || repeat == SlotMarkers.empty) {
                    repeat = ActionLambda(1, eventSink, filter)
                    email.updateRememberedValue(repeat)
                }
                val onClick = repeat as Func0
                email.end(false)
                Components.filterChip(null, string, cmp, onClick, email, 0)
                email.end(false)
                return Unit
            }
            2 -> {
                val animatedScope = p1 as AnimatedScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val string10 = InspectionLocals.inspectionMode
                val email = composer as ComposerImpl
                // In inspection mode the navigator's back stack is shown, otherwise the entries held in handler's state
                val listOf = if (email.consume(string10) as Boolean) {
                    val backStackFlowOf = source as ScreenNavigator
                    (backStackFlowOf.state().backStack.flow as ValueFlow).value as List<BackStackEntry>
                } else {
                    val navState = handler as ValueState
                    navState.value as List<BackStackEntry>
                }
                var found: BackStackEntry? = null
                // The list is walked backward from its end, so when it holds duplicates the last
                // equal entry is the one found. For example, in [A, B, A] a search for A stops at
                // index 2.
                val iterator = listOf.listIterator(listOf.size)
                while (iterator.hasPrevious()) {
                    val element = iterator.previous()
                    if (backStackEntry == element) {
                        found = element
                        break
                    }
                }
                val entry = found
                // When backStackEntry is not in the chosen list, nothing is composed for it.
                if (entry != null) {
                    // The content lambda is remembered under a fixed key and wraps the found entry
                    // together with the animated scope. extra must be a StateHolder for the call
                    // that follows.
                    val remember = ComposableLambdas.remember(email, -1425390790, ComposableCaseLambda(18, entry, animatedScope))
                    e0_2.g(entry, extra as StateHolder, remember, email, 456)
                }
                return Unit
            }
            else -> {
                val animatedScope = p1 as AnimatedScope
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Every caseId other than 0, 1 and 2 lands here, and the casts throw if the fields
                // do not hold these types.
                Q.k(animatedScope, source as ScreenModel, extra as NavigationController, backStackEntry, handler as ContentFunc, composer, 4616)
                return Unit
            }
        }
    }
}
