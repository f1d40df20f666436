/*
 * Content fragment fields: id, headline and header image, all non-null.
 */
package app.core

public data class OnBaseDetailPagePublishedContent(
    public val _id: String,
    public val headline: String,
    public val headerImage: ImageHeader,
)
