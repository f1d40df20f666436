/*
 * Fallback header image; the image fragment and URL may be null.
 */
package epg

data class OtherHeaderImage(val __typename: String, override val _url: String?, override val onImagePublishedMedia: OnImagePublishedMedia?) : ContentMedia
