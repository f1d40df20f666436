package app.content.model2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
abstract class CompetitionTeaserListAdapter : Adapter<CompetitionReelModel> {
    companion object {
        fun fromReader(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters,
        ): CompetitionReelModel {
            // If competitionTeaserList never appears, null is passed on, so a missing field does
            // not throw here.
            var competitionTeaserList: List<CompetitionTeaserList?>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> competitionTeaserList =
                        LinkButtonAdapter.obj(false).nullable().list().fromJson(reader, adapterContext) as List<CompetitionTeaserList?>?
                    else -> return CompetitionReelModel(
                        competitionTeaserList,
                    )
                }
            }
        }

        /**
         * This is declared after fromReader, but the companion is initialised before fromReader
         * can run, so it is set at first use.
         */
        val FIELD_NAMES = listOf(
            "competitionTeaserList",
        )
    }
}
