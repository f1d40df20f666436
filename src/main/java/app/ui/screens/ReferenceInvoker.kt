/*
 * Adds a two-argument invoke to a function reference, with the body chosen by kind. The inherited
 * receiver is cast to the updater, view, view model, logger or lookup that kind expects, and p1
 * and p2 are cast to that kind's argument types. Most branches start work in a coroutine scope or
 * chain flows and return Unit. Kind 1 returns the result of HostView.dispatch, and kind 5 returns
 * a Boolean. A mismatched receiver or argument type fails with a ClassCastException.
 */
package app.ui.screens

import androidx.core.view.O0_2
import androidx.datastore.preferences.protobuf.e0_2
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.analytics.event.TrackedEvent
import app.audio.content.ContentPlayable
import app.content.model.ContentDetailHeader
import app.content2.SubscribedContentInfo
import app.content4.ContentReference
import app.content4.MediaUrl
import app.destination.RestrictedContent
import app.dispatch.CoroutineScopes
import app.grid.CellLayout
import app.lanvolia.LanvoLiaViewModel
import app.main2.DownloadViewModel
import app.main2.OpenReferenceTask
import app.main2.UpdateHeaderTask
import app.navigation3.ContentRecordTask
import app.navigation3.NavigationViewModel
import app.notification.sync.AfterToggleTask
import app.notification.sync.BeforeToggleTask
import app.notification.sync.SubscriptionUpdater
import app.player.PausePlaybackTask
import app.playback.state.LifecycleState
import app.record.ContentRecord
import app.repository.SubscriptionRepository
import app.repository.SubscriptionTask
import app.span.SpanLookup
import app.time.Duration
import app.ui.gesture.GestureState
import app.ui.host.HostView
import app.ui.input.InputEvent
import flow.ActionFlow
import flow.CoroutineFlowKt
import kotlin.jvm.internal.FunctionReferenceImpl

/** Invokes a bound reference; the switch on [kind] selects the target. */
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val content = p1 as SubscribedContentInfo
                val subscribed = p2 as Boolean
                val updater = receiver as SubscriptionUpdater
                val contentId = content.contentId
                // Subscribing builds a flow from the repository's store updates, transformed by a
                // SubscriptionTask for this content id. Unsubscribing takes whatever the
                // unsubscriber returns for the id.
                val toggle = if (subscribed) {
                    val repository = updater.subscriber.repository as SubscriptionRepository
                    O0_2.U(
                        CoroutineFlowKt.transform(
                            CoroutineFlowKt.toFlow(repository.store.updates),
                            SubscriptionTask(null, repository, contentId, 0),
                        ),
                    )
                } else {
                    updater.unsubscriber.unsubscribe(contentId)
                }
                // The toggle is chained between BeforeToggleTask and AfterToggleTask, which get
                // the same content and state. The chain is then launched in the updater's
                // viewModelScope rather than run inline.
                val beforeToggle = BeforeToggleTask(updater, content, subscribed, null)
                val started = ActionFlow(beforeToggle, toggle)
                val afterToggle = AfterToggleTask(updater, content, subscribed, null)
                CoroutineFlowKt.launchIn(ActionFlow(started, afterToggle, 4), updater.viewModelScope)
                return Unit
            }
            1 -> return (receiver as HostView).dispatch(p1 as InputEvent, p2 as GestureState)
            2 -> {
                val state = p1 as LifecycleState
                val position = (p2 as Duration).value
                val viewModel = receiver as LanvoLiaViewModel
                val accessChecker = viewModel.accessChecker
                // When the policy forbids playback, a RestrictedContent event carrying the
                // policy's restriction is emitted, and neither the player nor the position is
                // touched.
                if (accessChecker.policy.canPlay()) {
                    // A PAUSED state launches a pause task in the player's own scope. Any other
                    // state posts the position, rewrapped as a Duration, to positionUpdates.
                    if (state == LifecycleState.PAUSED) {
                        val player = viewModel.playback.session.player
                        val pauseTask = PausePlaybackTask(player, null)
                        CoroutineScopes.launch(player.scope, null, null, pauseTask, 3)
                    } else {
                        viewModel.positionUpdates.post(Duration(position))
                    }
                } else {
                    val event = RestrictedContent(accessChecker.policy.restriction())
                    e0_2.I(viewModel.events, event)
                }
                return Unit
            }
            3 -> {
                val header = p1 as ContentDetailHeader
                val record = p2 as ContentRecord
                val viewModel = receiver as NavigationViewModel
                // The header and record are handed to ContentRecordTask, which runs in the
                // navigation view model's scope.
                CoroutineScopes.launch(viewModel.viewModelScope, null, null, ContentRecordTask(viewModel, record, header, null), 3)
                return Unit
            }
            4 -> {
                (receiver as EventLogger).logEvent(p1 as TrackedEvent)
                return Unit
            }
            5 -> {
                val layout = p1 as CellLayout
                val index = (p2 as Number).toInt()
                val lookup = receiver as SpanLookup
                // A placeholder index counts as not spanned, and cellAt is not called for it. For
                // example, if index 3 is a placeholder, the result is false. Otherwise the cell's
                // own isSpanned decides.
                val spanned = !layout.isPlaceholder(index) && layout.cellAt(index).isSpanned()
                // The result is stored in lastSpanned on the lookup and also returned to the
                // caller.
                lookup.lastSpanned = spanned
                return spanned
            }
            6 -> {
                val reference = p1 as ContentReference
                val url = (p2 as MediaUrl).value
                val viewModel = receiver as DownloadViewModel
                // The media URL is unwrapped to its value before being passed with the reference
                // to OpenReferenceTask.
                CoroutineScopes.launch(viewModel.viewModelScope, null, null, OpenReferenceTask(viewModel, reference, url, null), 3)
                return Unit
            }
            else -> {
                val playable = p1 as ContentPlayable
                val record = p2 as ContentRecord
                val viewModel = receiver as DownloadViewModel
                val header = playable.header
                // A playable with no header starts no task, so the record is not updated.
                if (header != null) {
                    CoroutineScopes.launch(viewModel.viewModelScope, null, null, UpdateHeaderTask(viewModel, record, header, null), 3)
                }
                return Unit
            }
        }
    }
}
