// Names under which the video player's state combiner builds the playback outcomes.
package playback.content

typealias VideoContent = playback.content.Content
typealias PlaybackError = playback.content.Error
