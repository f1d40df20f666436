package app.evtaza

import A.v0_2
import androidx.core.view.O0_2
import androidx.fragment.app.G0_2
import app.content.adapter.CatchupDataAdapter
import q3.A_2
import q3.Adapters
import q3.CustomScalarAdapters
import q3.z_2
import schema.ChargerStatus
import u3.e_2

/**
 * Page size is fixed at 10, while reelId, mediaType and the optional cursor come from the caller.
 */
class GetMediaReelsByIdQuery(
    val reelId: String,
    val mediaType: ChargerStatus,
    val after: O0_2
) : A_2 {
    override fun b(): String =
        "query GetMediaReelsById(\$reelId: Guid!, \$mediaType: MediaType!, \$first: Int!, \$after: String) { catchup { mediaReelByConfiguration(reelId: \$reelId, mediaType: \$mediaType) { teaserList(first: \$first, after: \$after) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } items { paginationCursor teaserDetail { __typename _id ... on BaseDetailPagePublishedContent { _id teaserOverline teaserHeadline badges headline overline audioImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"1x1_medium\") ... on ImagePublishedMedia { blurHashString } } videoImage: headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"16x9_medium\") ... on ImagePublishedMedia { blurHashString } } } ... on VideoSeasonPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } ... on VideoSpecialsPublishedContent { _children { items { _id _name } } _parent { __typename ... on ChannelShowPublishedContent { _id teaserOverline teaserHeadline badges headline overline headerImage { _url(mode: ABSOLUTE) } } } } } } } } } }"

    override fun id(): String =
        "49216308cc42c86448b20e41117a89811a55f85f55642485f15646e804e537de"

    override fun name(): String = "GetMediaReelsById"

    override fun c(writer: e_2, customScalarAdapters: CustomScalarAdapters) {
        writer.G("reelId")
        // Variables are written in the order the query declares them: reelId, mediaType, first,
        // after.
        Adapters.a.f(writer, CustomScalarAdapters.b, reelId)

        writer.G("mediaType")
        // The enum goes out as its raw string value, written directly rather than through an
        // adapter.
        writer.N(mediaType.rawValue)

        writer.G("first")
        // The required $first always receives 10.
        Adapters.b.f(writer, CustomScalarAdapters.b, 10)

        // The cursor is only written when it is present
        if (after is z_2) {
            writer.G("after")
            Adapters.b(Adapters.e).E(writer, CustomScalarAdapters.b, after as z_2)
        }
    }

    override fun a(): v0_2 = G0_2.b(CatchupDataAdapter, false)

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
