/*
 * Maps a stored integer kind to one parameterless action on a bound receiver, so one
 * function-reference class can stand for many screen callbacks. Most kinds cast the receiver to a
 * view model and either navigate, reset state, refresh or page a list, or start a coroutine on a
 * given scope. Kind 7 is the exception: it processes three pending node sets of a focus manager in
 * a fixed order. It collects targets first, then settles event nodes against them, then refreshes
 * the targets. It ends by invoking the manager's b callback and checking that all three sets
 * report g() as true.
 */
package app.focus

import androidx.lifecycle.viewModelScope
import I0.f_2
import I0.n_2
import Z.d_2
import androidx.compose.ui.focus.b_2
import androidx.datastore.preferences.protobuf.e0_2
import dependency.licenses.DependencyLicensesViewModel
import app.destination.BackDestination
import app.destination.ExitDestination
import app.dispatch.CoroutineScopes
import kotlin.jvm.functions.Function0
import app.main2.MainViewModel
import app.main2.NavigationStartCoroutine
import app.main2.PlaybackPauseCollector
import app.nav.viewmodel.NavigationViewModel
import app.notifications2.NotificationDataCollector
import app.notifications2.NotificationSettings
import app.playback.ResumeSignal
import app.playback.StateEmitter
import app.radio.RadioSearchViewModel
import radio.show.ShareLoginGate
import radio.show.SubscribeLoginGate
import app.search2.RecentSearchesClearer
import app.search2.RecentSearchesCollector
import app.search2.SearchResultsClearer
import app.search2.SearchViewModel
import app.ui.liveaudio.LiveAudioDataHolder
import app.ui.liveaudio.LiveAudioStopCollector
import app.ui.liveaudio.LiveAudioViewModel
import app.util.throwIllegalState
import j0.p_2
import newsdetail.NewsDetailViewModel
import o0.c_2
import o0.e_2
import o0.m_2
import o0.r
import o0.s_2
import paging.ItemProvider
import screen.ScreenModel

/**
 * The arity, bound receiver, owner, name, signature and flags are handed to FunctionReferenceImpl
 * in its own parameter order (arity, flags, owner, receiver, name, signature), so swapping
 * constructor arguments here changes that mapping; dispatchKind alone decides what invoke runs.
 */
class ActionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchKind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, flags, owner, boundReceiver, name, signature), Function0 {

    /**
     * Every branch casts the inherited bound receiver to the type that kind expects, so pairing a
     * kind with the wrong receiver fails with ClassCastException before any work is done; each
     * branch returns Unit.
     */
    override fun invoke(): Any {
        // Kinds 0 to 28 have their own branches, and any other value, negative ones included,
        // falls to the else branch and is treated as a SearchViewModel.
        when (dispatchKind) {
            0 -> {
                (receiver as ItemProvider).refresh()
                return Unit
            }
            1 -> {
                // Retry loop: the current value is read again on every pass until l(current, true)
                // returns true, so a concurrent change between the read and the call just causes
                // another round.
                val state = (receiver as LiveAudioDataHolder).flagState
                var current: Any?
                do {
                    current = state.value
                } while (!state.l(current, true))
                return Unit
            }
            2 -> {
                val receiver = this.receiver as LiveAudioViewModel
                // Kinds 2 and 3 run the same step, passing BackDestination and the view model's
                // appNavigator to e0_2.I.
                val destination = BackDestination
                e0_2.I(receiver.appNavigator, destination)
                return Unit
            }
            3 -> {
                val receiver = this.receiver as LiveAudioViewModel
                val destination = BackDestination
                e0_2.I(receiver.appNavigator, destination)
                return Unit
            }
            4 -> {
                val receiver = this.receiver as LiveAudioViewModel
                // Like the other launch branches, the coroutine object is built with a null second
                // argument and handed to CoroutineScopes.launch with the receiver's
                // viewModelScope, so it is tied to that scope rather than run here.
                CoroutineScopes.launch(receiver.viewModelScope, null, null, LiveAudioStopCollector(receiver, null), 3)
                return Unit
            }
            5 -> {
                (receiver as NewsDetailViewModel).store.reset()
                return Unit
            }
            6 -> {
                (receiver as NewsDetailViewModel).appNavigator7.navigateBack()
                return Unit
            }
            7 -> {
                val manager = this.receiver as o0.f_2
                // Collect the focus targets reachable from every pending focus-properties node
                val propertiesNodes = manager.e
                // Pass one reads the set's backing arrays directly: metadata holds one control
                // byte per slot packed eight to a Long, and elements holds the entries in the
                // matching positions.
                val propertiesElements = propertiesNodes.b
                val propertiesMetadata = propertiesNodes.a
                // The last metadata word is excluded from the walk. An empty metadata array gives
                // -1 here, and then the loop body never runs.
                val lastPropertiesGroup = propertiesMetadata.size - 2
                val targetNodes = manager.c
                if (lastPropertiesGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertiesMetadata[group]
                        // A word is skipped whole when none of its eight bytes marks a full slot:
                        // a byte is treated as non-full when its high bit is set and its low bit
                        // is clear.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Gives 8 slots for every word before the last one walked and 7 for
                            // the last: with lastPropertiesGroup 2, group 0 gives (0-2).inv() = 1,
                            // and 1 ushr 31 = 0, so 8; group 2 gives 0.inv() = -1, and -1 ushr 31
                            // = 1, so 7.
                            val slotCount = 8 - ((group - lastPropertiesGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // Only bytes below 128 (high bit clear) are full slots; after each
                                // slot the word is shifted right by 8, so the low byte always
                                // belongs to the current slot.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is group times eight plus the slot, for
                                    // example group 2, slot 5 gives element 21.
                                    val propertiesNode = propertiesElements[(group shl 3) + slot] as m_2 as p_2
                                    var current: p_2? = propertiesNode.c
                                    // Nodes whose head c is not attached (G false) are left out of
                                    // the walk entirely; the later visitChildren check would throw
                                    // for them.
                                    if (current!!.G) {
                                        var stack: d_2? = null
                                        while (current != null) {
                                            if (current is s_2) {
                                                targetNodes.a(current as s_2)
                                            } else if ((current.f and 0x400) != 0 && current is n_2) {
                                                var delegate: p_2? = (current as n_2).I
                                                var matches = 0
                                                while (delegate != null) {
                                                    if ((delegate.f and 0x400) != 0) {
                                                        // With exactly one matching delegate, the walk moves
                                                        // straight to it without a stack. A second match
                                                        // pushes the pending node and every later match onto
                                                        // a lazily created 16-slot d_2, and f_2.f then
                                                        // supplies the next node.
                                                        if (++matches == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = d_2(arrayOfNulls<p_2>(16))
                                                            }
                                                            if (current != null) {
                                                                stack.b(current)
                                                                current = null
                                                            }
                                                            stack.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.j
                                                }
                                                // A single match has already replaced current, so
                                                // continue re-examines it. Zero or several matches
                                                // fall through to f_2.f(stack), and when stack is
                                                // still null the walk ends.
                                                if (matches == 1) {
                                                    continue
                                                }
                                            }
                                            current = f_2.f(stack)
                                        }
                                        // After the node's own delegate tree, its descendants are
                                        // walked. The head must still be attached here, or
                                        // visitChildren throws.
                                        val root = propertiesNode.c
                                        if (!root.G) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = d_2(arrayOfNulls<p_2>(16))
                                        val firstChild = root.j
                                        // The branch stack is seeded with the head's j link when
                                        // there is one; otherwise f_2.b fills it starting from the
                                        // head.
                                        if (firstChild == null) {
                                            f_2.b(branches, root)
                                        } else {
                                            branches.b(firstChild)
                                        }
                                        // Depth-first: each round takes the top entry at index f -
                                        // 1 from branches with n.
                                        while (branches.l()) {
                                            var node: p_2? = branches.n(branches.f - 1) as p_2
                                            // When bit 0x400 is missing from a node's g field,
                                            // none of its chain can match, so f_2.b pushes further
                                            // entries for it and the node itself is not visited.
                                            if ((node!!.g and 0x400) == 0) {
                                                f_2.b(branches, node)
                                                continue
                                            }
                                            // Along the j chain only the first node with 0x400 in
                                            // f is processed, through the same delegate walk as
                                            // above. The break then abandons the rest of that
                                            // chain and does not push that node's children.
                                            while (node != null) {
                                                if ((node.f and 0x400) != 0) {
                                                    var nodeStack: d_2? = null
                                                    while (node != null) {
                                                        if (node is s_2) {
                                                            targetNodes.a(node as s_2)
                                                        } else if ((node.f and 0x400) != 0 && node is n_2) {
                                                            var delegate: p_2? = (node as n_2).I
                                                            var matches = 0
                                                            while (delegate != null) {
                                                                if ((delegate.f and 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        node = delegate
                                                                    } else {
                                                                        if (nodeStack == null) {
                                                                            nodeStack = d_2(arrayOfNulls<p_2>(16))
                                                                        }
                                                                        if (node != null) {
                                                                            nodeStack.b(node)
                                                                            node = null
                                                                        }
                                                                        nodeStack.b(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.j
                                                            }
                                                            if (matches == 1) {
                                                                continue
                                                            }
                                                        }
                                                        node = f_2.f(nodeStack)
                                                    }
                                                    break
                                                }
                                                node = node.j
                                            }
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastPropertiesGroup) {
                            break
                        }
                        group++
                    }
                }
                // The properties set is passed to b() before the event pass starts; the targets
                // gathered into manager.c stay available for the next two passes.
                propertiesNodes.b()
                // Update every pending focus-event node from the focus targets below it
                val eventNodes = manager.d
                val eventElements = eventNodes.b
                val eventMetadata = eventNodes.a
                val lastEventGroup = eventMetadata.size - 2
                // Targets that pass two finds already in targetNodes go into this set, and pass
                // three reads it to decide which targets get e_2.A.
                val invalidatedEventTargets = manager.f
                if (lastEventGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - lastEventGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val eventNode = eventElements[(group shl 3) + slot] as c_2
                                    val eventModifierNode = eventNode as p_2
                                    val first = eventModifierNode.c
                                    // Each event node is settled from its own delegate tree and
                                    // its descendants, using the same walk as pass one.
                                    val attached = first.G
                                    val inactive = r.Inactive
                                    // An event node whose head is detached is given Inactive
                                    // directly and is not walked.
                                    if (!attached) {
                                        eventNode.Q(inactive)
                                    } else {
                                        var multipleTargets = 0
                                        var needsEvent = 1
                                        var lastTarget: s_2? = null
                                        var stack: d_2? = null
                                        var current: p_2? = first
                                        while (current != null) {
                                            if (current is s_2) {
                                                val target = current as s_2
                                                // multipleTargets becomes 1 on the second s_2 met,
                                                // so it records whether more than one target was
                                                // found in total, not which one.
                                                if (lastTarget != null) {
                                                    multipleTargets = 1
                                                }
                                                // When targetNodes.c holds for a target found here,
                                                // that target is queued for pass three and
                                                // needsEvent drops to 0, so Q is not called for this
                                                // event node in this pass.
                                                if (targetNodes.c(target)) {
                                                    invalidatedEventTargets.a(target)
                                                    needsEvent = 0
                                                }
                                                lastTarget = target
                                            } else if ((current.f and 0x400) != 0 && current is n_2) {
                                                var delegate: p_2? = (current as n_2).I
                                                var matches = 0
                                                while (delegate != null) {
                                                    if ((delegate.f and 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = d_2(arrayOfNulls<p_2>(16))
                                                            }
                                                            if (current != null) {
                                                                stack.b(current)
                                                                current = null
                                                            }
                                                            stack.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.j
                                                }
                                                if (matches == 1) {
                                                    continue
                                                }
                                            }
                                            current = f_2.f(stack)
                                        }
                                        val root = eventModifierNode.c
                                        if (!root.G) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = d_2(arrayOfNulls<p_2>(16))
                                        val firstChild = root.j
                                        if (firstChild == null) {
                                            f_2.b(branches, root)
                                        } else {
                                            branches.b(firstChild)
                                        }
                                        while (branches.l()) {
                                            var node: p_2? = branches.n(branches.f - 1) as p_2
                                            // Same descendant walk as in pass one, written with an
                                            // if/else in place of continue; the targets it meets
                                            // update lastTarget, multipleTargets and needsEvent in
                                            // the same way as above.
                                            if ((node!!.g and 0x400) == 0) {
                                                f_2.b(branches, node)
                                            } else {
                                                while (node != null) {
                                                    if ((node.f and 0x400) != 0) {
                                                        var nodeStack: d_2? = null
                                                        while (node != null) {
                                                            if (node is s_2) {
                                                                val target = node as s_2
                                                                if (lastTarget != null) {
                                                                    multipleTargets = 1
                                                                }
                                                                if (targetNodes.c(target)) {
                                                                    invalidatedEventTargets.a(target)
                                                                    needsEvent = 0
                                                                }
                                                                lastTarget = target
                                                            } else if ((node.f and 0x400) != 0 && node is n_2) {
                                                                var delegate: p_2? = (node as n_2).I
                                                                var matches = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.f and 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            node = delegate
                                                                        } else {
                                                                            if (nodeStack == null) {
                                                                                nodeStack = d_2(arrayOfNulls<p_2>(16))
                                                                            }
                                                                            if (node != null) {
                                                                                nodeStack.b(node)
                                                                                node = null
                                                                            }
                                                                            nodeStack.b(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.j
                                                                }
                                                                if (matches == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            node = f_2.f(nodeStack)
                                                        }
                                                        break
                                                    }
                                                    node = node.j
                                                }
                                            }
                                        }
                                        // The value passed to Q is chosen by target count. With no
                                        // target it is Inactive. With one it is that target's O0()
                                        // value. With two or more it comes from e_2.o(eventNode).
                                        if (needsEvent != 0) {
                                            eventNode.Q(if (multipleTargets != 0) e_2.o(eventNode) else if (lastTarget != null) lastTarget.O0() else inactive)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastEventGroup) {
                            break
                        }
                        group++
                    }
                }
                // The event set is passed to b() only after every event node has been looked at;
                // targetNodes is kept for the third pass.
                eventNodes.b()
                // Refresh the collected focus targets whose state or events changed
                val targetElements = targetNodes.b
                val targetMetadata = targetNodes.a
                // Same slot walk over the targets collected in pass one; a target counted by
                // several properties nodes takes one slot.
                val lastTargetGroup = targetMetadata.size - 2
                if (lastTargetGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - lastTargetGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val target = targetElements[(group shl 3) + slot] as s_2
                                    if (target.G) {
                                        // The O0() value is read before and after R0(); e_2.A runs
                                        // for a target if the two differ or if pass two queued it.
                                        // Targets whose G is false are skipped.
                                        val previousState = target.O0()
                                        target.R0()
                                        if (previousState != target.O0() || invalidatedEventTargets.c(target)) {
                                            e_2.A(target)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastTargetGroup) {
                            break
                        }
                        group++
                    }
                }
                // Both target sets are passed to b() after use, and only then is the manager's b
                // callback invoked.
                targetNodes.b()
                invalidatedEventTargets.b()
                manager.b.invoke()
                // After the callback, each of the three sets must give true from g(). Otherwise
                // throwIllegalState is raised with a message naming the failing kind, checking
                // properties first, then events, then targets.
                if (!propertiesNodes.g()) {
                    throwIllegalState("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.g()) {
                    throwIllegalState("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.g()) {
                    throwIllegalState("Unprocessed FocusTarget nodes")
                }
                return Unit
            }
            8 -> {
                val receiver = this.receiver as b_2
                // The c callback runs only while the O0() value of the receiver's f field equals
                // Inactive; for any other value this kind does nothing.
                if (receiver.f.O0() == r.Inactive) {
                    receiver.c.invoke()
                }
                return Unit
            }
            9 -> {
                (receiver as ScreenModel).appNavigator.navigateBack()
                return Unit
            }
            // Same action as kind 0.
            10 -> {
                (receiver as ItemProvider).refresh()
                return Unit
            }
            11 -> {
                // The coroutine runs on the notification settings' own scope, not a view model
                // scope; the cast fails if the repository holds another settings type.
                val settings = (receiver as NavigationViewModel).repository.settings as NotificationSettings
                CoroutineScopes.launch(settings.scope, null, null, NotificationDataCollector(settings, null), 3)
                return Unit
            }
            // Same action as kind 11.
            12 -> {
                val settings = (receiver as NavigationViewModel).repository.settings as NotificationSettings
                CoroutineScopes.launch(settings.scope, null, null, NotificationDataCollector(settings, null), 3)
                return Unit
            }
            13 -> {
                val receiver = this.receiver as NavigationViewModel
                val destination = ExitDestination
                e0_2.I(receiver.appNavigator, destination)
                return Unit
            }
            14 -> {
                // Both share and subscribe states are reset, in that order.
                val receiver = this.receiver as RadioSearchViewModel
                receiver.shareState.reset()
                receiver.subscribeState.reset()
                return Unit
            }
            15 -> {
                (receiver as RadioSearchViewModel).appNavigator.navigateBack()
                return Unit
            }
            16 -> {
                val receiver = this.receiver as RadioSearchViewModel
                CoroutineScopes.launch(receiver.viewModelScope, null, null, ShareLoginGate(receiver, null), 3)
                return Unit
            }
            17 -> {
                val receiver = this.receiver as RadioSearchViewModel
                CoroutineScopes.launch(receiver.viewModelScope, null, null, SubscribeLoginGate(receiver, null), 3)
                return Unit
            }
            18 -> {
                (receiver as DependencyLicensesViewModel).appNavigator.navigateBack()
                return Unit
            }
            19 -> {
                (receiver as MainViewModel).appNavigator.navigateBack()
                return Unit
            }
            20 -> {
                // The coroutine is launched on the controller's scope, so it is not bound to the
                // view model scope.
                val controller = (receiver as MainViewModel).resumePlaybackUseCase.repository.controller
                val resumeSignal = ResumeSignal(controller, null)
                CoroutineScopes.launch(controller.scope, null, null, resumeSignal, 3)
                return Unit
            }
            21 -> {
                val receiver = this.receiver as MainViewModel
                CoroutineScopes.launch(receiver.viewModelScope, null, null, PlaybackPauseCollector(receiver, null), 3)
                return Unit
            }
            22 -> {
                val receiver = this.receiver as MainViewModel
                CoroutineScopes.launch(receiver.viewModelScope, null, null, NavigationStartCoroutine(receiver, null), 3)
                return Unit
            }
            23 -> {
                // As with kind 20, the playback controller's scope hosts the launched
                // StateEmitter.
                val controller = (receiver as MainViewModel).playbackStateUseCase.repository.controller
                val stateEmitter = StateEmitter(controller, null)
                CoroutineScopes.launch(controller.scope, null, null, stateEmitter, 3)
                return Unit
            }
            24 -> {
                val receiver = this.receiver as SearchViewModel
                CoroutineScopes.launch(receiver.viewModelScope, null, null, RecentSearchesCollector(receiver, null), 3)
                return Unit
            }
            25 -> {
                (receiver as ItemProvider).loadMore()
                return Unit
            }
            // Same action as kind 25.
            26 -> {
                (receiver as ItemProvider).loadMore()
                return Unit
            }
            27 -> {
                val receiver = this.receiver as SearchViewModel
                // Same action as kind 24.
                CoroutineScopes.launch(receiver.viewModelScope, null, null, RecentSearchesCollector(receiver, null), 3)
                return Unit
            }
            28 -> {
                val receiver = this.receiver as SearchViewModel
                CoroutineScopes.launch(receiver.viewModelScope, null, null, SearchResultsClearer(receiver, null), 3)
                return Unit
            }
            else -> {
                // Reached for every kind not listed above, including negative values.
                val receiver = this.receiver as SearchViewModel
                CoroutineScopes.launch(receiver.viewModelScope, null, null, RecentSearchesClearer(receiver, null), 3)
                return Unit
            }
        }
    }
}
