package app.radio.model

import app.content4.BrightcoveMediaId

/**
 * Both contact fields are optional; null means that channel is not offered.
 */
data class Station(
        val id: StationId,
        val mediaId: BrightcoveMediaId,
        val name: String,
        val type: StationType,
        val contactMail: Email?,
        val contactWhatsapp: Whatsapp?
)
