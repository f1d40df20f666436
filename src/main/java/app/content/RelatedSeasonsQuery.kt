package app.content

import androidx.fragment.app.G0_2
import app.publishedcontent.parsers.RelatedSeasonsAdapter
import q3.A_2
import q3.c_2
import q3.k_2
import u3.e_2

class RelatedSeasonsQuery(
    val seasonId: String,
) : A_2 {
    override fun name(): String = "GetEllevioVideoTvRelatedSeasonsBySeasonId"

    override fun id(): String = "0155c65a2e4a0972e0f681032f653151e384de0a18cde86c85ee2f2d34f4b08b"

    /**
     * \$ keeps $id literal instead of being interpolated by Kotlin. The ID! type makes the
     * variable required.
     */
    override fun b(): String =
        "query GetEllevioVideoTvRelatedSeasonsBySeasonId(\$id: ID!) { umbraco { content { byId(id: \$id) { __typename _parent { __typename ... on ChannelShowPublishedContent { _name _children { items { __typename ... on VideoSeasonPublishedContent { seasonNumber title _id } } } } } } } } }"

    override fun a() = G0_2.b(RelatedSeasonsAdapter.instance, false)

    override fun c(writer: e_2, customScalarAdapters: k_2) {
        // This name must match the $id declared in b(), without the dollar sign.
        writer.G("id")
        c_2.a.f(writer, k_2.b, seasonId)
    }

    /**
     * Equality and the hash depend only on seasonId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedSeasonsQuery) return false

        if (seasonId != other.seasonId) return false

        return true
    }

    override fun hashCode(): Int = seasonId.hashCode()

    override fun toString() = "GetEllevioVideoTvRelatedSeasonsBySeasonIdQuery(id=$seasonId)"
}
