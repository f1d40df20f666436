/*
 * Defines the Apollo query that fetches one page of the home-content reel list together with its
 * paging cursors. The mediaType and after variables are Optional and are serialized only when
 * present, while the page size is always 6. The response is read by HomeContentAdapter into
 * GetEvtaZaAudioPageData. document(), id() and name() identify the operation to the client.
 * hashCode and toString include the fixed page size next to the two variables.
 */
package app.evtaza

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import androidx.core.view.O0_2
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import app.content.adapter.HomeContentAdapter
import app.graphql.EnumAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter
import types.ChargerStatus

data class GetEvtaZaHomeContentQuery(
    val mediaType: Optional<ChargerStatus?>,
    val after: Optional<String?>
) : Query<GetEvtaZaAudioPageData> {
    /**
     * Requests homeContent.reelList with edges, each node's title and reelDetail, plus pageInfo
     * cursors; the fragment branches on reel type (showcase, media, competition, news, ad) and
     * asks for each header image twice, aliased audioImage with a 1x1 crop and videoImage with a
     * 16x9 crop.
     */
    override fun document(): String = "query GetEvtaZaHomeContent(\$mediaType: MediaType, \$first: Int!, \$after: String) { homeContent { reelList(mediaType: \$mediaType, first: \$first, after: \$after) { edges { node { title reelDetail { __typename id ...FragmentEvtaZaContent } } } pageInfo { hasNextPage endCursor hasPreviousPage startCursor } } } }  fragment AuthorInformation on AuditInformationPublishedContent { publishedAt { unixSeconds } }  fragment FragmentEvtaZaContent on IDynamicReelModel { __typename ... on ShowcaseReelModelGraphType { showcaseTeaserList: teaserList { headerImage teaserDetail { __typename _id ... on BaseDetailPagePublishedContent { _id badges headline audioImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } videoImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } } } } ... on MediaReelModelGraphType { mediaTeaserList: teaserList { teaserDetail { __typename _id ... on BaseDetailPagePublishedContent { _id teaserOverline teaserHeadline badges headline overline audioImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } videoImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on VideoSeasonPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } ... on VideoSpecialsPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } } } } ... on CompetitionReelModelGraphType { competitionTeaserList: teaserList { buttonText externalLink internalLink { _url(mode: RELATIVE) } image } } ... on NewsReelModelGraphType { newsTeaserList: teaserList { detail { __typename _id ... on BaseDetailPagePublishedContent { __typename _id teaserHeadline headline overline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } ...AuthorInformation } ... on NewsTeaserDetailPublishedContent { _url(mode: RELATIVE) } } } } ... on AdReelModelGraphType { advertisementId } }"

    /**
     * Fixed operation id returned to the client together with name(); it is a constant and not
     * computed from document() at runtime.
     */
    override fun id(): String = "f4a09c35adc45cf415555d391d32f1ab215130e6731fde7e5a0cb52509b7dffe"

    /**
     * Operation name, the same as the name in the query string of document().
     */
    override fun name(): String = "GetEvtaZaHomeContent"

    /**
     * Writes the variables as name/value entries in the order mediaType, first, after.
     */
    override fun serializeVariables(
        writer: e_2,
        customScalarAdapters: k_2
    ) {
        // mediaType is written only when it is an Optional.Present; otherwise no mediaType entry appears in the
        // variables.
        if (this.mediaType is Optional.Present) {
            writer.name("mediaType")
            // NullableAdapter lets Optional.Present(null) write a JSON null, so Present(null)
            // sends "mediaType": null while Absent sends no key at all; present() unwraps the
            // Present before the enum adapter runs.
            NullableAdapter(
                    EnumAdapter.chargerStatusAdapter
                ).present().toJson(writer, CustomScalarAdapters.Empty, this.mediaType as Optional.Present<Any?>)
        }
        // "first" is always sent as 6
        writer.name("first")
        // Written unconditionally because the document declares $first as a non-null Int!.
        IntAdapter.toJson(writer, CustomScalarAdapters.Empty, 6)
        // after follows the same rule as mediaType and is left out unless it is an Optional.Present.
        if (this.after is Optional.Present) {
            writer.name("after")
            // Through present() and the nullable string adapter, Present(null) writes "after":
            // null and Present("x") writes "after": "x".
            NullableStringAdapter.present().toJson(
                writer,
                CustomScalarAdapters.Empty,
                this.after
            )
        }
    }

    /**
     * Root field named "data" of object type Query, built with no selections of its own.
     */
    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<GetEvtaZaAudioPageData> {
        // obj(false) wraps HomeContentAdapter as an unbuffered object adapter for the whole
        // response data.
        return HomeContentAdapter.obj(false)
    }

    // The fixed "first" value of 6 takes part in the hash and the string form
    override fun hashCode(): Int = (mediaType.hashCode() * 31 + 6) * 31 + after.hashCode()

    override fun toString(): String =
        "GetEvtaZaHomeContentQuery(mediaType=$mediaType, first=6, after=$after)"
}
