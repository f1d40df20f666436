/*
 * Item list in which the list and each entry may be null.
 */
package app.episodes

data class GetList(
    val items: List<Item?>?,
)
