package app.core

/**
 * The headerImage of a show's teaser: ImagePublishedMediaHeaderImage for images, OtherHeaderImage
 * for any other media type.
 */
public interface ImageHeader {
    public val _url: String?

    public val onImagePublishedMedia: OnImagePublishedMedia?
}
