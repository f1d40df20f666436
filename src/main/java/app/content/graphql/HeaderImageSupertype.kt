package app.content.graphql

/**
 * The ImagePublishedMedia side of a small_16x9 header image (PublishedMediaHeaderImageFragment):
 * its blur hash is named action there.
 */
interface HeaderImageSupertype : HeaderImageInterface {
    val action: OnImagePublishedMedia?

    override val onImagePublishedMedia: OnImagePublishedMedia?
        get() = action
}
