/*
 * Wraps a content id string; describe gives the generated toString form.
 */
package app.content4

@JvmInline value class ContentId(val value: String) {
    companion object {
        @JvmStatic
        fun describe(value: String): String = ContentId(value).toString()
    }
}
