/*
 * Carries the optional url for the competition detail screen; equality and hashing depend on that
 * url alone.
 */
package app.competition

import app.content4.MediaUrl

class CompetitionDetailNavArgs(
    val url: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionDetailNavArgs) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // A null url hashes to 0 through Kotlin's nullable hashCode extension.
        return url.hashCode()
    }

    override fun toString(): String {
        return "CompetitionDetailScreenNavArgs(url=${url?.let { MediaUrl.describe(it) }})"
    }
}
