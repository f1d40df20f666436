/*
 * Media fragment carrying the cropped image uri, which may be null.
 */
package app.content

data class OnMediaWithCrops(
    val uri: String?
)
