/*
 * Wraps one optional livestream asset, printed as an Item.
 */
package app.content5

data class LivestreamAssetItem(
    val livestreamAsset: PublishedAtRaw?
) {
    override fun toString(): String = "Item(livestreamAsset=$livestreamAsset)"
}
