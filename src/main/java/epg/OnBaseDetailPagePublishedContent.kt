/*
 * Fragment fields of a detail page; the id, image and headline are non-null.
 */
package epg

data class OnBaseDetailPagePublishedContent(val _id: String, val headerImage: ContentMedia, val headline: String)
