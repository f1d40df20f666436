/*
 * Describes a GraphQL query that fetches one page of reels for a reel list id, at a fixed page
 * size of 6 and with an optional cursor. The client reads document, name and id to send it, calls
 * serializeVariables to write its variables, and uses adapter to parse the response into
 * EvtaZaData. Equality comes from the data class and covers id and after. hashCode is overridden
 * but mixes in the same two values, so equal queries still hash alike.
 */
package app.evtaza

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import app.content.adapter.EvtaZaPageAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.GraphQLQuery
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class GetEvtaZaPageQuery(val id: String, val after: Optional<String?>): Query<EvtaZaData> {
	override fun document(): String {
		// The document declares $id and $first as required and $after as optional, matching the
		// three variables written in serializeVariables. Aliases such as showcaseTeaserList,
		// mediaTeaserList, newsTeaserList, audioImage and videoImage set the JSON keys in the
		// response, so renaming one here changes what the response contains.
		return "query GetEvtaZaPage(\$id: String!, \$first: Int!, \$after: String) { evtaZaPage { reelList(id: \$id, first: \$first, after: \$after) { edges { node { title detail { __typename id ...FragmentEvtaZaContent } } } pageInfo { hasNextPage endCursor hasNextPage hasPreviousPage startCursor } } } }  fragment AuthorInformation on AuditInformationPublishedContent { publishedAt { unixSeconds } }  fragment FragmentEvtaZaContent on IDynamicReelModel { __typename ... on ShowcaseReelModelGraphType { showcaseTeaserList: teaserList { headerImage teaserDetail { __typename _id ... on BaseDetailPagePublishedContent { _id badges headline audioImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } videoImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } } } } ... on MediaReelModelGraphType { mediaTeaserList: teaserList { teaserDetail { __typename _id ... on BaseDetailPagePublishedContent { _id teaserOverline teaserHeadline badges headline overline audioImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } videoImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on VideoSeasonPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } ... on VideoSpecialsPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } } } } ... on CompetitionReelModelGraphType { competitionTeaserList: teaserList { buttonText externalLink internalLink { _url(mode: RELATIVE) } image } } ... on NewsReelModelGraphType { newsTeaserList: teaserList { detail { __typename _id ... on BaseDetailPagePublishedContent { __typename _id teaserHeadline headline overline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } ...AuthorInformation } ... on NewsTeaserDetailPublishedContent { _url(mode: RELATIVE) } } } } ... on AdReelModelGraphType { advertisementId } }"
	}
	override fun name(): String {
		return "GetEvtaZaPage"
	}
	override fun id(): String {
		return "29b5d745648c9dd0d7e31259e97c065672c88f5a77a306d8e72516a6791bae6a"
	}
	/**
	 * Writes the variables in the order id, first, after. All of them use built-in scalar
	 * adapters, so each call is given CustomScalarAdapters.Empty.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		writer.name("id")
		StringAdapter.toJson(writer, CustomScalarAdapters.Empty, this.id)
		// The page size is always 6
		writer.name("first")
		IntAdapter.toJson(writer, CustomScalarAdapters.Empty, 6)
		// An Absent cursor leaves out the "after" key entirely. Optional.Present(null) still writes the
		// key, with a JSON null value.
		val after = this.after
		if (after is Optional.Present) {
			writer.name("after")
			// present() unwraps the Optional.Present and writes its value, or a JSON null when
			// that value is null.
			NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, after)
		}
	}
    /**
     * The root field is a bare "data" field of type Query, built with no arguments or selections.
     */
    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

	override fun adapter(): Adapter<EvtaZaData> {
		// The response is parsed by EvtaZaPageAdapter into EvtaZaData, and obj(false) wraps it as
		// an object adapter without buffering the reader.
		return EvtaZaPageAdapter.obj(false)
	}
	// The fixed page size is part of hashCode and toString
	override fun hashCode(): Int {
		// Example: with id.hashCode() = 1 and after.hashCode() = 0 this gives (1 * 31 + 6) * 31 +
		// 0 = 1147.
		return (this.id.hashCode() * 31 + 6) * 31 + this.after.hashCode()
	}
	override fun toString(): String {
		return "GetEvtaZaPageQuery(id=" + this.id + ", first=6, after=" + this.after + ")"
	}
}
