/*
 * Wraps a paging cursor string; describe returns its generated toString.
 */
package app.content4

@JvmInline value class ItemCursor(val value: String) {
    companion object {
        @JvmStatic
        fun describe(value: String): String = ItemCursor(value).toString()
    }
}
