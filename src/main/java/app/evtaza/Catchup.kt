/*
 * Wraps the optional AodHome part of a catchup response.
 */
package app.evtaza

data class Catchup(
    val aodHome: AodHome?
)
