/*
 * Destination holding a relative path URL whose toString shows it only through MediaUrl.describe.
 */
package app.destination

import app.content4.MediaUrl

internal data class EWN(
    val relativePathUrl: String,
) : DetailDestination {
    override fun toString(): String {
        return "EWN(" +
            "relativePathUrl=" + MediaUrl.describe(relativePathUrl) +
            ")"
    }
}
