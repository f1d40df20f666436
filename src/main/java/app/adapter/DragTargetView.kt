/*
 * Routes drag events down a tree of drag nodes, where each node keeps one child target in
 * currentTarget and forwards the started, entered, exited and ended calls to it.
 * dispatchDragLocation chooses that target and sends entered and exited calls when the choice
 * changes. Exited, ended and onDetach clear currentTarget, so the next location event starts a new
 * search.
 */
package app.adapter

import android.view.DragEvent
import androidx.fragment.app.G0_2
import modifier.ModifierNode
import nodes.DelegatableNode
import nodes.TraversableNode
import nodes.TraversalAction
import nodes.traverseDescendants

class DragTargetView : ModifierNode(), TraversableNode, DelegatableNode {
    override fun onDetach() {
        currentTarget = null
    }

    var currentTarget: DragTargetView? = null

    /**
     * Returns false when currentTarget is null. Otherwise it returns whatever the target's own
     * call returns.
     */
    fun dispatchDragStarted(x: TypedDelegate): Boolean {
        return currentTarget?.dispatchDragStarted(x) == true
    }

    fun dispatchDragEntered(x: TypedDelegate) {
        currentTarget?.dispatchDragEntered(x)
    }

    fun dispatchDragExited(x: TypedDelegate) {
        currentTarget?.dispatchDragExited(x)
        currentTarget = null
    }

    fun dispatchDragLocation(x: TypedDelegate) {
        val previous: DragTargetView? = currentTarget
        // Stay with the current target while the pointer is inside it, else search the descendants
        val deliveredTo: DragTargetView? = previous
            ?.takeIf {
                // The previous target is kept only while G0_2.p passes for it with the event's x
                // and y.
                val event = x.delegate as DragEvent
                G0_2.p(it, G0_2.k(event.x, event.y))
            }
            ?: run {
                // The search runs only while this node is attached. It stops at the first
                // descendant that passes, so nodes earlier in traversal order win over later ones
                // that also pass.
                val match: TraversableNode?
                if (!node.isAttached) {
                    match = null
                } else {
                    var found: TraversableNode? = null
                    traverseDescendants { child ->
                        val event = x.delegate as DragEvent
                        if (G0_2.p(child, G0_2.k(event.x, event.y))) {
                            found = child
                            TraversalAction.CancelTraversal
                        } else {
                            TraversalAction.ContinueTraversal
                        }
                    }
                    match = found
                }
                // A matched node that is not a DragTargetView makes this cast throw
                // ClassCastException.
                match as DragTargetView?
            }
        if (deliveredTo != null && previous == null) {
            deliveredTo.dispatchDragEntered(x)
            deliveredTo.dispatchDragLocation(x)
        } else {
            if (deliveredTo == null && previous != null) {
                previous.dispatchDragExited(x)
            } else {
                // Example: previous is A and the pointer now passes for B. B gets entered and
                // location first, and only then does A get exited.
                if (deliveredTo != previous) {
                    if (deliveredTo != null) {
                        deliveredTo.dispatchDragEntered(x)
                        deliveredTo.dispatchDragLocation(x)
                    }
                    if (previous != null) {
                        previous.dispatchDragExited(x)
                    }
                } else if (deliveredTo != null) {
                    deliveredTo.dispatchDragLocation(x)
                }
            }
        }
        // Stored even when null, so losing every target clears it.
        currentTarget = deliveredTo
    }

    fun dispatchDragEnded(x: TypedDelegate) {
        currentTarget?.dispatchDragEnded(x)
        currentTarget = null
    }

    override val traverseKey: Any
        get() = DragTraverseKey
}
