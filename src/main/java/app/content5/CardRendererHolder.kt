package app.content5

/**
 * A livestream asset (livestreamAsset { __typename ... on LivestreamVideoPublishedContent }):
 * LivestreamVideoPublishedContentLivestreamAsset for a livestream, OtherLivestreamAsset for any
 * other type (PublishedContentAdapter kind 10).
 */
interface CardRendererHolder {
    val typename: String
    val onLivestreamVideoPublishedContent: ContentAsset?
}

/** LivestreamAssetItem names the livestream asset PublishedAtRaw. */
typealias PublishedAtRaw = CardRendererHolder

data class LivestreamVideoPublishedContentLivestreamAsset(
    override val typename: String,
    override val onLivestreamVideoPublishedContent: ContentAsset,
) : CardRendererHolder {
    override fun toString(): String =
        "LivestreamVideoPublishedContentLivestreamAsset(__typename=$typename, onLivestreamVideoPublishedContent=$onLivestreamVideoPublishedContent)"
}

data class OtherLivestreamAsset(
    override val typename: String,
    override val onLivestreamVideoPublishedContent: ContentAsset?,
) : CardRendererHolder {
    override fun toString(): String =
        "OtherLivestreamAsset(__typename=$typename, onLivestreamVideoPublishedContent=$onLivestreamVideoPublishedContent)"
}
