/*
 * Wraps the optional aod home and sits directly under Data in the response tree.
 */
package app.content

data class Catchup(
    val aodHome: AodHome?
)
