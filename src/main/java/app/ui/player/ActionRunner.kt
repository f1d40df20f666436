/*
 * Packs several UI callbacks into one no-argument function whose branch is picked by id, and the
 * four generic fields r1 to r4 hold that branch's arguments. Each constructor stores its arguments
 * under different field names, so the pairing of constructor and id decides which cast in invoke
 * succeeds. Branches 1, 4 and the default start work through CoroutineScopes.launchTask, while the
 * rest call the stored callbacks directly.
 */
package app.ui.player

import android.content.Context
import android.widget.Toast
import app.dispatch.CoroutineScopes
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import content.ContentListItem
import creation.CreateScope
import events.CreationScope
import handlers.ActionHandler

import lang.UnitValue
import listactions.ActionHandler2
import platform.AndroidClipboardAccess
import progress.ProgressRunner
import publishing.PublishedContent
import routes.Destination
import runtime.ComputedState
import runtime.MutableValue
import scopes.ScopeHandle
import scrolling.ActionDelegate
import text.StyledText
import time.TimeSpan
import kotlin.time.Duration
import time.TimeSpanUnit
import kotlin.time.DurationUnit
import timeutil.DurationMath

class ActionRunner : Function0<Any> {

    /**
     * Picks the invoke branch, and only values 0 to 5 have their own case.
     */
    @JvmField
    val id: Int

    /**
     * Branch-specific payload, whose type each invoke case asserts by cast.
     */
    @JvmField
    val r1: Any?

    @JvmField
    val r2: Any?

    @JvmField
    val r3: Any?

    @JvmField
    val r4: Any?

    constructor(r1: ScopeHandle?, r2: Function1<*, *>?, r3: ComputedState?, r4: MutableValue?) {
        // This constructor fixes id at 6, which falls into invoke's default branch.
        id = 6
        this.r1 = r1
        this.r2 = r2
        this.r3 = r3
        this.r4 = r4
    }

    /**
     * Argument order differs from field numbering, and this shape matches the ScopeHandle,
     * delegate and callback used by ids 1 and 4.
     */
    constructor(r3: ScopeHandle?, r2: Function1<*, *>?, r4: Any?, r1: ActionDelegate?, id: Int) {
        this.id = id
        this.r3 = r3
        this.r2 = r2
        this.r4 = r4
        this.r1 = r1
    }

    /**
     * Untyped form, so a wrong field type for the chosen id fails only at the cast in invoke.
     */
    constructor(r2: Any?, r3: Any?, r4: Any?, r1: Any?, id: Int) {
        this.id = id
        this.r2 = r2
        this.r3 = r3
        this.r4 = r4
        this.r1 = r1
    }

    /**
     * Fixes id 2, comparing r3 with r4 and picking callback r2 or r1.
     */
    constructor(r3: Destination?, r4: Destination?, r2: Function1<*, *>?, r1: Function1<*, *>?) {
        id = 2
        this.r3 = r3
        this.r4 = r4
        this.r2 = r2
        this.r1 = r1
    }

    @OptIn(ExperimentalPermissionsApi::class)
    override fun invoke(): Any {
        when (id) {
            0 -> {
                val precision = TimeSpan.precision
                // Reads r3 as whole seconds, so 90 becomes a 90-second duration. Both TimeSpan
                // values built below wrap this same duration.
                val seconds = DurationMath.toDuration((r3 as ComputedState).intValue().toLong(), TimeSpanUnit.SECONDS)
                val duration = TimeSpan(seconds)
                (r4 as MutableValue).setValue(duration)
                val duration2 = TimeSpan(seconds)
                (r2 as Function1<Any?, Any?>).invoke(duration2)
                (r1 as MutableValue).setValue(false)
            }
            // Starts the delegate's handler on scope r3 before calling r2 with a CreationScope
            // built from r4.
            1 -> {
                val delegate = r1 as ActionDelegate
                val handler = ActionHandler(delegate, null)
                CoroutineScopes.launchTask(
                    r3 as ScopeHandle,
                    null,
                    null,
                    handler,
                    3
                )
                val createScope = r4 as CreateScope
                val creationScope = CreationScope(createScope)
                (r2 as Function1<Any?, Any?>).invoke(creationScope)
            }
            // The destination r3 goes to r2 when it equals r4, and to r1 otherwise. Two nulls
            // count as equal.
            2 -> {
                val destination = r3 as Destination?
                if (destination == r4 as Destination?) {
                    (r2 as Function1<Any?, Any?>).invoke(destination)
                } else {
                    (r1 as Function1<Any?, Any?>).invoke(destination)
                }
            }
            // Does nothing when r2 is null. Otherwise it copies r2 to the clipboard in r3 and
            // shows a short toast built from "Copied ", r1 and " to clipboard".
            3 -> {
                val grantedAt = r2 as String?
                if (grantedAt != null) {
                    val clipData = StyledText(6, grantedAt, null)
                    (r3 as AndroidClipboardAccess).setText(clipData)
                    val str = com.brightcove.player.a_2.m(StringBuilder("Copied "), r1 as String?, " to clipboard")
                    Toast.makeText(r4 as Context, str, 0).show()
                }
            }
            // Same order as case 1, but it uses ActionHandler2 and passes r4 wrapped in
            // PublishedContent to r2.
            4 -> {
                val delegate = r1 as ActionDelegate
                val handler = ActionHandler2(delegate, null)
                CoroutineScopes.launchTask(
                    r3 as ScopeHandle,
                    null,
                    null,
                    handler,
                    3
                )
                val published = PublishedContent(r4 as ContentListItem)
                (r2 as Function1<Any?, Any?>).invoke(published)
            }
            // When a rationale should be shown, it requests the permission again and runs r3.
            // Otherwise it runs r1. Either way r4 runs last.
            5 -> {
                val state = r2 as PermissionState
                val shouldShowRationale = state.status.shouldShowRationale
                val onFinished = r4 as Function0<*>
                if (shouldShowRationale) {
                    state.launchPermissionRequest()
                    (r3 as Function0<*>).invoke()
                    onFinished.invoke()
                } else {
                    (r1 as Function0<*>).invoke()
                    onFinished.invoke()
                }
            }
            else -> {
                // Used for id 6 and any other id outside 0 to 5, launching a ProgressRunner on
                // scope r1.
                val runner = ProgressRunner(r2 as Function1<Any?, Any?>, r3 as ComputedState, r4 as MutableValue, null)
                CoroutineScopes.launchTask(
                    r1 as ScopeHandle,
                    null,
                    null,
                    runner,
                    3
                )
            }
        }
        return Unit
    }
}
