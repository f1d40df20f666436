package app.result

/**
 * A [LoadState] that represents an error
 *
 * @param reason The reason why the load failed.
 */
public data class ErrorResult(
    public val reason: ErrorReason,
) : LoadState<Nothing> {

    /**
     * The label reads Error, not ErrorResult; reason is never null.
     */
    override fun toString(): String = "Error(reason=$reason)"
}
