/*
 * Detail destination that carries only an email address string.
 */
package app.destination

data class Email(
    val emailAddress: String,
) : DetailDestination
