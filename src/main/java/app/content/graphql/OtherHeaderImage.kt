/*
 * A header image of some other type, with an optional 16:9 image value and blur-hash data.
 */
package app.content.graphql

data class OtherHeaderImage(
    val __typename: String,
    override val small16x9: String?,
    override val onImagePublishedMedia: OnImagePublishedMedia?
) : HeaderImageInterface
