/*
 * Screen state for a failed topic load; toString prints it as Error.
 */
package news.feed

import app.cache.ErrorReason

data class ErrorState(
    val reason: ErrorReason,
) : EwnScreenState {
    override fun toString(): String {
        return "Error(" + "reason=" + reason + ")"
    }
}
