/*
 * Header image variant that always carries the image fragment.
 */
package epg

data class ImagePublishedMediaHeaderImage(val __typename: String, override val _url: String?, override val onImagePublishedMedia: OnImagePublishedMedia) : ContentMedia
