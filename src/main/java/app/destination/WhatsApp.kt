/*
 * Detail destination that carries only a phone number string.
 */
package app.destination

data class WhatsApp(
    val phoneNumber: String,
) : DetailDestination
