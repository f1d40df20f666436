/*
 * Defines the Apollo query that loads the explore page: a hero reel of teasers and a livestream
 * teaser list, both limited by an optional media type. Apollo reads document(), name() and id() to
 * identify and send the operation. It calls serializeVariables() to write mediaType and adapter()
 * to parse the response into ExplorePageData. Teaser details are selected through one inline
 * fragment per content type, so the TeaserDetail types carry one nullable field per fragment.
 */
package app.content5

import app.graphql.EnumAdapter
import app.content.adapter2.HomeContentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * The generated query for fetching the explore page
 */
data class ExplorePageQuery(val variables: Optional.Present<MediaTypeFilter?>) : Query<ExplorePageData> {
	override fun document(): String {
		// Radio, audio teaser and audio podcast images request square crops, while video and
		// livestream images request 16x9. Only livestreams also fetch publishedAt.unixSeconds.
		return "query GetExplorePage(\$mediaType: MediaType) { homeContent { explore(mediaType: \$mediaType) { heroReelDetail { heroTeaserList { headline teaserImage { uri(cropAlias: \"4x5_medium\") } backgroundColor subline teaserDetail { __typename _id ... on RadioDetailPublishedContent { headline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on AudioTeaserDetailPublishedContent { headline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on VideoTeaserDetailPublishedContent { headline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on AudioPodcastPublishedContent { headline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on VideoPodcastPublishedContent { headline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on LivestreamVideoPublishedContent { headline publishedAt { unixSeconds } headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } } } } livestreamDetail { livestreamTeaserList { title stationName headerImage { uri(cropAlias: \"4x5_medium\") } progressBarColor mediaId } } } } }"
	}

	override fun name(): String {
		return "GetExplorePage"
	}

	override fun id(): String {
		// Fixed operation id that Apollo can send in place of the document for persisted queries,
		// so it has to change whenever the document text changes.
		return "4821dbbd86327e99096834e0d94c8ffae8fa9585c288c69796644791ecbab34c"
	}

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		writer.name("mediaType")
		// The key must be written before its value; nullable() lets a null filter be written as
		// JSON null.
		EnumAdapter.chargerStatusAdapter.nullable().present().toJson(writer, CustomScalarAdapters.Empty, Optional.Present(variables.value))
	}

	override fun adapter(): Adapter<ExplorePageData> {
		return HomeContentAdapter.obj()
	}

	override fun toString(): String {
		// Prints the Optional wrapper rather than the bare filter value.
		return "GetExplorePageQuery(mediaType=$variables)"
	}

	override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()
}
