package app.feed.parse

// The data of a radio station's detail read by its id, as the adapters of app.graphql.response
// read it: umbraco { content { byId { __typename ... on RadioDetailPublishedContent { _id
// __typename headline text overline station _url headerImage { __typename _url ... on
// ImagePublishedMedia { blurHashString } } } } } }

/** The query's data (app.graphql.RadioDetailByIdQuery): the "umbraco" field. */
data class UmbracoContent(val umbraco: Umbraco) : com.apollographql.apollo3.api.Query.Data

/** The "umbraco" field: its "content". */
data class Umbraco(val content: ById)

/** The "content" field: "byId", null when no content has the id. */
data class ById(val radioDetail: RouteProvider?)

/** byId when it is a radio detail page. */
data class RadioDetailPublishedContent(val __typename: String, val content: FeedSource) : RouteProvider {
    override fun getSource(): FeedSource = content
}

/** byId of any other type; content is there only where the type has the radio detail fields. */
data class OtherPublishedContent(val __typename: String, val content: FeedSource?) : RouteProvider {
    override fun getSource(): FeedSource? = content
}

/** The radio detail page's fields. */
data class FeedSource(
    val id: String,
    val _typename: String,
    val headline: String,
    val text: String?,
    val overline: String?,
    val station: String,
    val url: String?,
    val headerImage: Route
)

/** headerImage when it is an image. */
data class ImageMedia(val __typename: String, val url: String?, val blurHash: BlurHash) : Route {
    override fun getTitle(): String = __typename

    override fun getDetails(): BlurHash = blurHash
}

/** headerImage of any other media type; blurHash is there only where the type has it. */
data class ImagePublishedMedia(val __typename: String, val url: String?, val blurHash: BlurHash?) : Route {
    override fun getTitle(): String = __typename

    override fun getDetails(): BlurHash? = blurHash
}

/** The image's blur hash. */
data class BlurHash(val blurHashString: String?)
