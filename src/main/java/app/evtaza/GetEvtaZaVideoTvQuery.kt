package app.evtaza

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import app.content.adapter.CatchupQueryAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Page size is fixed at 6 and is not a constructor value. Only the optional cursor varies between
 * instances.
 */
class GetEvtaZaVideoTvQuery(
    val after: Optional<String?>
) : Query<Data2> {

    override fun document(): String = "query GetEvtaZaVideoTv(\$first: Int!, \$after: String) { catchup { vodHome { heroSection { heroSeasonLatestEpisode { __typename _id ... on VideoTeaserDetailPublishedContent { mediaId relatedSeason { __typename ... on VideoSeasonPublishedContent { seasonNumber } } } } } reelList(first: \$first, after: \$after) { edges { node { title reelDetail { __typename id ...FragmentEvtaZaContent } } } pageInfo { hasNextPage endCursor hasPreviousPage startCursor } } } } }  fragment AuthorInformation on AuditInformationPublishedContent { publishedAt { unixSeconds } }  fragment FragmentEvtaZaContent on IDynamicReelModel { __typename ... on ShowcaseReelModelGraphType { showcaseTeaserList: teaserList { headerImage teaserDetail { __typename _id ... on BaseDetailPagePublishedContent { _id badges headline audioImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } videoImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } } } } ... on MediaReelModelGraphType { mediaTeaserList: teaserList { teaserDetail { __typename _id ... on BaseDetailPagePublishedContent { _id teaserOverline teaserHeadline badges headline overline audioImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } videoImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on VideoSeasonPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } ... on VideoSpecialsPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } } } } ... on CompetitionReelModelGraphType { competitionTeaserList: teaserList { buttonText externalLink internalLink { _url(mode: RELATIVE) } image } } ... on NewsReelModelGraphType { newsTeaserList: teaserList { detail { __typename _id ... on BaseDetailPagePublishedContent { __typename _id teaserHeadline headline overline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } ...AuthorInformation } ... on NewsTeaserDetailPublishedContent { _url(mode: RELATIVE) } } } } ... on AdReelModelGraphType { advertisementId } }"

    override fun id(): String =
        "d8619d187ecad577ae91f62a56e5c64a6e5ec5285e7e74d14e51a1ffad796cde"

    override fun name(): String = "GetEvtaZaVideoTv"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        // The page size is always written, so the required $first never goes without a value.
        IntAdapter.toJson(writer, CustomScalarAdapters.Empty, 6)

        // The cursor is only written when it is present
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, after)
        }
    }

    /**
     * The response is parsed with CatchupQueryAdapter.
     */
    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<Data2> = CatchupQueryAdapter.obj(false)

    /**
     * Only the cursor is compared, because the page size is the same constant for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false
        other as GetEvtaZaVideoTvQuery
        if (after != other.after) return false
        return true
    }

    override fun hashCode(): Int {
        // Seeding with the fixed page size keeps the hash in step with toString, which also
        // reports first=6.
        var result = 6
        result = 31 * result + after.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetEvtaZaVideoTvQuery(first=6, after=$after)"
    }
}
