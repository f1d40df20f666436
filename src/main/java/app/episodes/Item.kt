/*
 * One result item carrying a nullable DetailItem from the detail field.
 */
package app.episodes

data class Item(
    val detail: DetailItem?,
)
