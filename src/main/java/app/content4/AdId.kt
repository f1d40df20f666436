/*
 * Wraps an ad id string; describe returns the wrapper's generated toString.
 */
package app.content4

@JvmInline value class AdId(val value: String) {
    companion object {
        @JvmStatic
        fun describe(value: String): String = AdId(value).toString()
    }
}
