/*
 * Holds a list of items where both the list and each item may be null.
 */
package app.content5

data class CurrentShows(val items: List<Item?>?)
