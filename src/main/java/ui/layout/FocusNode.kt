/*
 * Compose modifier node that makes its layout focusable. It delegates to an interaction node, a
 * pointer node holding a FocusRegistration, a bounds node and a FocusTargetNode. Each focus event
 * that differs from the last stored state fans out to the three helpers. Focus and Unfocus
 * interactions go to the source, bounds observers get coordinates or null, and the registration is
 * acquired or released. Gaining focus also launches UpdateFocus. Semantics expose the focused flag
 * and a RequestFocus action.
 */
package ui.layout

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ui.actions.NodeAction
import ui.blocks.ObservedBlock
import ui.pinning.FocusRegistration

class FocusNode(interactionSource: MutableInteractionSource?) : DelegatingNode(), FocusEventModifierNode,
	SemanticsModifierNode, GlobalPositionAwareModifierNode, FocusRequesterModifierNode {

	/**
	 * Null until the first event, so the first event always runs the updates.
	 */
	var focusState: FocusState? = null
	val interactionNode: FocusInteractionNode
	val pointerNode: PointerFocusNode
	val boundsNode: FocusBoundsNode

	/**
	 * Delegated helpers share this node's lifecycle, and three are kept in fields so onFocusEvent
	 * can update them directly.
	 */
	init {
		val interaction = FocusInteractionNode()
		interaction.interactionSource = interactionSource
		delegate(interaction)
		interactionNode = interaction
		val pointer = PointerFocusNode()
		delegate(pointer)
		pointerNode = pointer
		val bounds = FocusBoundsNode()
		delegate(bounds)
		boundsNode = bounds
		delegate(FocusTargetNode())
	}

	/**
	 * Semantics are invalidated by hand in onFocusEvent, not on every modifier update.
	 */
	override val shouldAutoInvalidate: Boolean
		get() = false

	override fun onFocusEvent(value: FocusState) {
		// Repeated identical states are skipped, so interactions and registrations are not handled
		// twice.
		if (focusState != value) {
			val isFocused = value.isFocused
			if (isFocused) {
				// Launched because UpdateFocus suspends, and it runs in the node's scope, which is
				// cancelled on detach.
				coroutineScope.launch { UpdateFocus() }
			}
			// Only attached nodes are invalidated, and applySemantics later reads the focusState
			// stored at the end.
			if (isAttached) {
				invalidateSemantics()
			}

			// Report the focus change to the interaction source, ending any earlier focus first
			val interaction = interactionNode
			val source = interaction.interactionSource
			if (source != null) {
				if (isFocused) {
					// An open Focus gets its matching Unfocus before the new Focus, so the source
					// never has two open at once.
					val previousFocus = interaction.focus
					if (previousFocus != null) {
						interaction.emitInteraction(source, FocusInteraction.Unfocus(previousFocus))
						interaction.focus = null
					}
					val focus = FocusInteraction.Focus()
					interaction.emitInteraction(source, focus)
					interaction.focus = focus
				} else {
					// Losing focus closes the open Focus, and with none open nothing is emitted.
					val previousFocus = interaction.focus
					if (previousFocus != null) {
						interaction.emitInteraction(source, FocusInteraction.Unfocus(previousFocus))
						interaction.focus = null
					}
				}
			}

			val bounds = boundsNode
			// Observers hear only real changes of the bounds node's flag: null on loss,
			// coordinates on gain.
			if (isFocused != bounds.isFocused) {
				if (!isFocused) {
					bounds.findObserver()?.onFocusBoundsChanged(null)
				} else {
					val coordinates = bounds.coordinates
					// With no attached coordinates yet, nothing is reported now, though the flag
					// still becomes true.
					if (coordinates != null && coordinates.isAttached) {
						bounds.findObserver()?.onFocusBoundsChanged(bounds.coordinates)
					}
				}
				bounds.isFocused = isFocused
			}

			val pointer = pointerNode
			if (isFocused) {
				// The observed block's result is read back from the ref, and observeReads makes
				// later changes call the pointer node's onObservedReadsChanged.
				val registrationRef = Ref.ObjectRef<FocusRegistration?>()
				pointer.observeReads(ObservedBlock(17, registrationRef, pointer))
				var registration: FocusRegistration? = null
				val current = registrationRef.element
				// A registration is acquired only if the block found one, and otherwise the
				// pointer holds null.
				if (current != null) {
					current.acquire()
					registration = current
				}
				pointer.registration = registration
			} else {
				// Losing focus releases the held registration so nothing is kept while unfocused.
				pointer.registration?.release()
				pointer.registration = null
			}
			// Lets the pointer node swap registrations on read changes only while focused.
			pointer.hasFocus = isFocused
			// Stored last, so this call compared against the previous state.
			focusState = value
		}
	}

	/**
	 * Replaces the interaction source. An open Focus on the old source is closed with tryEmit,
	 * which does not suspend and may fail. The focus is forgotten either way, so the new source
	 * starts with none open.
	 */
	fun setRequester(interactionSource: MutableInteractionSource?) {
		val interaction = interactionNode
		if (interaction.interactionSource != interactionSource) {
			val previousSource = interaction.interactionSource
			if (previousSource != null) {
				val focus = interaction.focus
				if (focus != null) {
					previousSource.tryEmit(FocusInteraction.Unfocus(focus))
				}
			}
			interaction.focus = null
			interaction.interactionSource = interactionSource
		}
	}

	/**
	 * Forwarded so the bounds node has coordinates to report when focus is gained.
	 */
	override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
		boundsNode.onGloballyPositioned(coordinates)
	}

	/**
	 * A null focusState, before any event, reports as unfocused.
	 */
	override fun SemanticsPropertyReceiver.applySemantics() {
		val state = focusState
		val isFocused = state != null && state.isFocused
		focused = isFocused
		// The null label leaves the action unlabelled, and NodeAction is bound to this node.
		this[SemanticsActions.RequestFocus] = AccessibilityAction(null, NodeAction(this@FocusNode, 26))
	}
}
