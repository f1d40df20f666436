package app.evtaza

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import app.content.adapter.CatchupAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The page size is always 6 and only the after value varies. Equality therefore depends on after
 * alone.
 */
class GetEvtaZaAudioPageQuery(
    val after: Optional<String?>
) : Query<Data> {
    // Response adapter
    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<Data> = CatchupAdapter.obj(false)

    // Query document
    override fun document(): String = "query GetEvtaZaAudioPage(\$first: Int!, \$after: String) { catchup { aodHome { heroSection { heroPodcastLatestEpisode { __typename ... on AudioTeaserDetailPublishedContent { _id _name _url text mediaId } } } reelList(first: \$first, after: \$after) { edges { node { title reelDetail { __typename id ...FragmentEvtaZaContent } } } pageInfo { hasNextPage endCursor hasPreviousPage startCursor } } } } }  fragment AuthorInformation on AuditInformationPublishedContent { publishedAt { unixSeconds } }  fragment FragmentEvtaZaContent on IDynamicReelModel { __typename ... on ShowcaseReelModelGraphType { showcaseTeaserList: teaserList { headerImage teaserDetail { __typename _id ... on BaseDetailPagePublishedContent { _id badges headline audioImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } videoImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } } } } ... on MediaReelModelGraphType { mediaTeaserList: teaserList { teaserDetail { __typename _id ... on BaseDetailPagePublishedContent { _id teaserOverline teaserHeadline badges headline overline audioImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } videoImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on VideoSeasonPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } ... on VideoSpecialsPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } } } } ... on CompetitionReelModelGraphType { competitionTeaserList: teaserList { buttonText externalLink internalLink { _url(mode: RELATIVE) } image } } ... on NewsReelModelGraphType { newsTeaserList: teaserList { detail { __typename _id ... on BaseDetailPagePublishedContent { __typename _id teaserHeadline headline overline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } ...AuthorInformation } ... on NewsTeaserDetailPublishedContent { _url(mode: RELATIVE) } } } } ... on AdReelModelGraphType { advertisementId } }"

    /**
     * This fixed operation id is returned unchanged for every instance, whatever after holds.
     */
    override fun id(): String = "cf9344fc76108f8b20c7dcd0bd9c85def1de6570e82f51815d50dae0bb610dda"

    override fun name(): String = "GetEvtaZaAudioPage"

    // Writes the query variables; "after" is written only when it is present
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        // first is always written, as the constant 6, which is the same page size shown by
        // toString and hashCode.
        IntAdapter.toJson(writer, CustomScalarAdapters.Empty, 6)
        val it = after
        // When after is not an Optional.Present, the "after" key is left out entirely instead of being written
        // with an empty value.
        if (it is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, it)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetEvtaZaAudioPageQuery) return false

        if (after != other.after) return false

        return true
    }

    override fun hashCode(): Int {
        // The constant 6 is hashed first and after second, so instances differ in hash only
        // through after.
        var result = 6.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }

    override fun toString(): String {
        // This prints the fixed page size next to after, although first is not a stored property.
        return "GetEvtaZaAudioPageQuery(first=6, after=$after)"
    }
}
