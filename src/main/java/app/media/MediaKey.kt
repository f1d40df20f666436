package app.media

/** The signed-in user the video's playback state is built for. */
typealias MediaKey = app.claims.UserId
