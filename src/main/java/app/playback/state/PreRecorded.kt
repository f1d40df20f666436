/*
 * A content source made of one content reference, compared by value.
 */
package app.playback.state

import app.content4.ContentReference

data class PreRecordedState(val contentReference: ContentReference) : ContentSource
