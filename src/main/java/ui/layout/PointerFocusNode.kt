/*
 * Modifier node that holds a FocusRegistration while its layout is focused. FocusNode sets
 * hasFocus and the registration on focus changes. This node releases the registration on detach.
 * It also swaps the registration when the observed reads change.
 */
package ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import kotlin.jvm.internal.Ref
import ui.blocks.ObservedBlock
import ui.pinning.FocusRegistration

class PointerFocusNode : Modifier.Node(), CompositionLocalConsumerModifierNode, ObserverModifierNode {

	var registration: FocusRegistration? = null
	/**
	 * Set by FocusNode's onFocusEvent, and while false, read changes leave the registration
	 * untouched.
	 */
	var hasFocus = false

	override val shouldAutoInvalidate: Boolean
		get() = false

	/**
	 * Keeps a registration from outliving the node.
	 */
	override fun onDetach() {
		registration?.release()
		registration = null
	}

	override fun onObservedReadsChanged() {
		// Running observeReads again both reads the current registration and keeps watching for
		// the next change.
		val registrationRef = Ref.ObjectRef<FocusRegistration?>()
		observeReads(ObservedBlock(17, registrationRef, this))
		val current = registrationRef.element
		// The old registration is released before the new one is acquired, and a null result
		// leaves nothing held.
		if (hasFocus) {
			registration?.release()
			current?.acquire()
			registration = current
		}
	}
}
