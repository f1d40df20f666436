/*
 * Wrapper around an optional media reel configuration, compared and hashed by that single value;
 * the null-safe hashCode gives 0 when it is null, and toString prints it under the name Catchup.
 */
package app.evtaza

class Catchup2(
    val mediaReelByConfiguration: MediaReelByConfiguration?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Catchup2) return false

        if (mediaReelByConfiguration != other.mediaReelByConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        return mediaReelByConfiguration.hashCode()
    }

    override fun toString(): String {
        return "Catchup(mediaReelByConfiguration=$mediaReelByConfiguration)"
    }
}
