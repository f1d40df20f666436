/*
 * Wraps a media id string; describe returns its generated toString text.
 */
package app.content4

@JvmInline value class BrightcoveMediaId(val value: String) {
    companion object {
        @JvmStatic
        fun describe(value: String): String = BrightcoveMediaId(value).toString()
    }
}
