/*
 * Wraps a topic string; describe returns the wrapper's generated toString text.
 */
package app.content4

@JvmInline value class Topic(val value: String) {
    companion object {
        @JvmStatic
        fun describe(value: String): String = Topic(value).toString()
    }
}
