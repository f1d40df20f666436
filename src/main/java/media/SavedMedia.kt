package media

/** One saved entry of the user's content (its id, path and type name), as GetBookmarks lists it. */
typealias SavedMedia = app.bookmarks3.ContentPathItem
