package app.library

/** A library's unique id (its Maven "group:artifact"); also the key of its row in the licences list. */
typealias LibraryId = String
