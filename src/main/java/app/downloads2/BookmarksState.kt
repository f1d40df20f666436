package app.downloads2

/** The state of one list of bookmarks on the downloads screen: [EmptyState], [LoadedState] or [ErrorState]. */
interface BookmarksState
