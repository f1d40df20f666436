package app.graphql.models

// The data of a livestream video read by its id, as the adapters of app.graphql.adapters read it:
// umbraco { content { byId { __typename ... on LivestreamVideoPublishedContent { text headline
// overline mediaId _url playbackToken publishedAt { iso8601 unixSeconds } headerImage { __typename
// _url ... on ImagePublishedMedia { blurHashString } } } } } }

/** The "umbraco" field: the data of app.graphql.LivestreamVideoByIdQuery. */
data class UmbracoData(val content: ContentData) : com.apollographql.apollo3.api.Query.Data

/** The "content" field. */
data class ContentData(val byId: ByIdData)

/** The "byId" field: null when no content has the id. */
data class ByIdData(val byId: PublishedUnionData?)

/** The published content union of byId. */
interface PublishedUnionData {
    val __typename: String
    val contentItem: ContentItemData?
}

data class LivestreamVideoPublishedContentData(
    override val __typename: String,
    override val contentItem: ContentItemData
) : PublishedUnionData

/** Any other content type; contentItem is there only where the type has the livestream fields. */
data class FallbackPublishedContentData(
    override val __typename: String,
    override val contentItem: ContentItemData?
) : PublishedUnionData

/** The livestream video's fields. */
data class ContentItemData(
    val body: String?,
    val headline: String,
    val overline: String?,
    val mediaId: String,
    val url: String?,
    val playbackToken: String?,
    val publishedAt: DateTimeData,
    val headerImage: PublishedMediaData
)

/** The published media union of headerImage. */
interface PublishedMediaData {
    val __typename: String
    val url: String?
}

data class ImagePublishedMediaData(
    override val __typename: String,
    override val url: String?,
    val blurHash: BlurHashData
) : PublishedMediaData

/** Any other media type; blurHash is there only where the type has it. */
data class FallbackPublishedMediaData(
    override val __typename: String,
    override val url: String?,
    val blurHash: BlurHashData?
) : PublishedMediaData
