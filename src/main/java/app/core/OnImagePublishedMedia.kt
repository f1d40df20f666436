/*
 * Image media fragment carrying only an optional blur hash string.
 */
package app.core

public data class OnImagePublishedMedia(
    public val blurHashString: String?,
)
