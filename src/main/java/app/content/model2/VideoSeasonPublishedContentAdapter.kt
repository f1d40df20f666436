package app.content.model2

import androidx.fragment.app.G0_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import runtime.AdapterContext

abstract class VideoSeasonPublishedContentAdapter : ResponseAdapter<BaseDetailPageContent> {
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
            adapterContext: AdapterContext,
        ): BaseDetailPageContent {
            var id: String? = null
            var badges: List<String?>? = null
            var headline: String? = null
            var audioImage: AudioImage? = null
            var videoImage: ImageNode? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    1 -> {
                        val listAdapter = Adapters.ListAdapter(Adapters.NullableStringAdapter)
                        // token 10 marks a JSON null
                        badges = if (reader.peek() == 10) {
                            reader.skipValue()
                            null
                        } else {
                            listAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                        }
                    }
                    2 -> headline = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    // A null from the nested adapter passes this nullable cast and only fails when
                    // the result is built.
                    3 -> audioImage = G0_2.b(ContentAdapters.videoTeaserAdapter, true).f(reader, adapterContext) as AudioImage?
                    4 -> videoImage = G0_2.b(ContentAdapters.channelShowAdapter, true).f(reader, adapterContext) as ImageNode?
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
