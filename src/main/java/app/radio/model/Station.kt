/*
 * A station's identity, its playable media, and contact channels, either of which may be absent.
 */
package app.radio.model

import app.content4.MediaId
import app.content4.BrightcoveMediaId

data class Station(
        val id: StationId,
        val mediaId: MediaId,
        val name: String,
        val type: StationType,
        val contactMail: Email?,
        val contactWhatsapp: Whatsapp?
)
