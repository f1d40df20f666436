package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class VideoSeasonPublishedContentAdapter : Adapter<BaseDetailPageContent> {
    companion object {
        /**
         * Positions in this list are the branch numbers in fromReader, so reordering or inserting
         * names changes which variable each field fills.
         */
        val FIELD_NAMES = listOf(
            "_id",
            "badges",
            "headline",
            "audioImage",
            "videoImage",
        )

        /**
         * Fields may arrive in any order, and a repeated field keeps its last value. Only badges
         * may stay null; a missing or null _id, headline, audioImage or videoImage throws at the
         * !! checks.
         */
        fun fromReader(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters,
        ): BaseDetailPageContent {
            var id: String? = null
            var badges: List<String?>? = null
            var headline: String? = null
            var audioImage: TeaserLink? = null
            var videoImage: ImageNode? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> {
                        val listAdapter = NullableStringAdapter.list()
                        // token 10 marks a JSON null
                        badges = if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                            null
                        } else {
                            listAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        }
                    }
                    2 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // A null from the nested adapter passes this nullable cast and only fails when
                    // the result is built.
                    3 -> audioImage = PublishedContentAdapter.videoTeaserAdapter.obj(true).fromJson(reader, adapterContext) as TeaserLink?
                    4 -> videoImage = PublishedContentAdapter.channelShowAdapter.obj(true).fromJson(reader, adapterContext) as ImageNode?
                    else -> return BaseDetailPageContent(
                        id = id!!,
                        badges = badges,
                        headline = headline!!,
                        audioImage = audioImage!!,
                        videoImage = videoImage!!,
                    )
                }
            }
        }
    }
}
