package app.content.model2

import androidx.fragment.app.G0_2
import graphql.ResponseAdapter
import json.JsonReader
import runtime.AdapterContext
import util.HashUtils

abstract class CompetitionTeaserListAdapter : ResponseAdapter<CompetitionReelModel> {
    companion object {
        fun fromReader(
            reader: JsonReader,
            adapterContext: AdapterContext,
        ): CompetitionReelModel {
            // If competitionTeaserList never appears, null is passed on, so a missing field does
            // not throw here.
            var competitionTeaserList: List<LinkButton?>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> competitionTeaserList =
                        HashUtils.read(
                            G0_2.a(G0_2.b(LinkButtonAdapter, false)),
                            reader,
                            adapterContext,
                        ) as List<LinkButton?>?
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
