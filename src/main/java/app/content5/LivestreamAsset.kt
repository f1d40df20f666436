package app.content5

/**
 * livestreamAsset { livestreamAssetList { items { livestreamAsset } } } of LivestreamAssetData.
 */
data class LivestreamAsset(
    val livestreamAssetList: LivestreamAssetItems?
)

data class LivestreamAssetItems(
    val items: List<LivestreamAssetItem?>?
)
