package app.media

/** The player's metadata type: the metadata that the player's states carry. */
typealias MediaMetaData = app.audio.content.ContentMetadata
