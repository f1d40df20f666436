package app.evtaza

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import app.content.adapter.CatchupDataAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import types.ChargerStatus
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Page size is fixed at 10, while reelId, mediaType and the optional cursor come from the caller.
 */
class GetMediaReelsByIdQuery(
    val reelId: String,
    val mediaType: ChargerStatus,
    val after: Optional<String?>
) : Query<CatchupData> {
    override fun document(): String =
        "query GetMediaReelsById(\$reelId: Guid!, \$mediaType: MediaType!, \$first: Int!, \$after: String) { catchup { mediaReelByConfiguration(reelId: \$reelId, mediaType: \$mediaType) { teaserList(first: \$first, after: \$after) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } items { paginationCursor teaserDetail { __typename _id ... on BaseDetailPagePublishedContent { _id teaserOverline teaserHeadline badges headline overline audioImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } videoImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on VideoSeasonPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } ... on VideoSpecialsPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } } } } } } }"

    override fun id(): String =
        "49216308cc42c86448b20e41117a89811a55f85f55642485f15646e804e537de"

    override fun name(): String = "GetMediaReelsById"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("reelId")
        // Variables are written in the order the query declares them: reelId, mediaType, first,
        // after.
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, reelId)

        writer.name("mediaType")
        // The enum goes out as its raw string value, written directly rather than through an
        // adapter.
        writer.value(mediaType.rawValue)

        writer.name("first")
        // The required $first always receives 10.
        IntAdapter.toJson(writer, CustomScalarAdapters.Empty, 10)

        // The cursor is only written when it is present
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, after)
        }
    }

    override fun rootField() = com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<CatchupData> = CatchupDataAdapter.obj(false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false
        other as GetMediaReelsByIdQuery
        if (reelId != other.reelId) return false
        if (mediaType != other.mediaType) return false
        if (after != other.after) return false
        return true
    }

    override fun hashCode(): Int {
        var result = reelId.hashCode()
        result = 31 * result + mediaType.hashCode()
        // The constant page size adds the same amount to every hash, so equals does not need to
        // compare it.
        result = 31 * result + 10.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }

    override fun toString(): String =
        "GetMediaReelsByIdQuery(reelId=$reelId, mediaType=$mediaType, first=10, after=$after)"
}
