/*
 * Describes a livestream interruption as the route livestream_interruption, with duration, reason
 * and idle mode passed as query parameters in that order.
 */
package app.navigation2

data class LivestreamInterruptionError(
    val errorReason: String,
    val idleMode: String,
    val duration: String,
) :
    Routable {
    override fun getRoute(): String = "livestream_interruption"

    override fun getParameters(): List<QueryParam> =
        listOf(
            CustomPage("duration", duration),
            CustomPage("reason", errorReason),
            CustomPage("idle_mode", idleMode),
        )
}
