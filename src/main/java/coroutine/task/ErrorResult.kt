/*
 * ResultSlot for a failure, carrying an ErrorReason that alone decides equality and hash.
 */
package coroutine.task

import app.error.ErrorReason

class ErrorResult(val reason: ErrorReason) : ResultSlot {

    override fun equals(other: Any?): Boolean =
        other is ErrorResult && reason == other.reason

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = "Error(reason=$reason)"
}
