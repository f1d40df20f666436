/*
 * Image fragment data; the blur hash may be null.
 */
package epg

data class OnImagePublishedMedia(val blurHashString: String?)
