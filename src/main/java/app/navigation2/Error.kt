package app.navigation2

data class Error(
    val errorReason: String,
    val idleMode: String,
    val duration: String,
) :
    Routable {
    override val route: String
        get() = "livestream_interruption"

    /**
     * The parameter order is fixed: duration, then reason, then idle_mode. Values pass through
     * unchanged.
     */
    override val parameters: List<QueryParam>
        get() = listOf(
            CustomPage("duration", duration),
            CustomPage("reason", errorReason),
            CustomPage("idle_mode", idleMode),
        )
}
