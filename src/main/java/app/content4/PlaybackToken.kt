/*
 * Wraps a playback token string; describe returns its generated toString output.
 */
package app.content4

@JvmInline value class PlaybackToken(val value: String) {
    companion object {
        @JvmStatic
        fun describe(value: String): String = PlaybackToken(value).toString()
    }
}
