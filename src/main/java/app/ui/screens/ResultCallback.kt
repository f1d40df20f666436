package app.ui.screens

import app.ui.feedback.SnackbarOutcome

/** Dispatches on the result kind; the callback runs for both snackbar results. */
class ResultCallback(
    private val callback: () -> Unit,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            5 -> callback()
            // For these kinds the result must be a SnackbarOutcome. Ordinals other than 0 and 1
            // throw.
            0, 1, 2, 3, 4, 6, 7 ->
                when ((result as SnackbarOutcome).ordinal) {
                    0 -> callback()
                    1 -> callback()
                    else -> throw NoWhenBranchMatchedException()
                }
            else -> callback()
        }
    }
}
