/*
 * Header image of another type, whose media fragment may be null.
 */
package app.core

public data class OtherHeaderImage(
    public val __typename: String,
    override val _url: String?,
    public override val onImagePublishedMedia: OnImagePublishedMedia?,
) : ImageHeader
