/*
 * Home content whose optional explore section carries only livestream detail.
 */
package app.content5

data class HomeContent(
    val explore: ExploreLivestreamDetail?
)
