/*
 * ShowState variant carrying only an ErrorReason; toString prints it as Error.
 */
package radio.show

import result.ErrorReason

data class ShowErrorState(val reason: ErrorReason) : ShowState {
    override fun toString(): String = "Error(reason=$reason)"
}
