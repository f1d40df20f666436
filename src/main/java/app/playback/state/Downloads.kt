/*
 * A content source holding a single content reference, compared by that reference.
 */
package app.playback.state

import app.content4.ContentReference

data class DownloadsState(val contentReference: ContentReference) : ContentSource
