package app.core

import A.v0_2
import androidx.fragment.app.G0_2
import app.radio.adapter.StationsTabAdapter
import app.type.Station
import q3.A_2
import q3.k_2
import u3.e_2

public data class GetStationDetailsQuery(
    public val station: Station,
) : A_2 {
    public override fun b(): String = OPERATION_DOCUMENT

    public override fun id(): String = OPERATION_ID

    public override fun name(): String = OPERATION_NAME

    public override fun c(writer: e_2,
            customScalarAdapters: k_2) {
        // This name must match the station variable declared in OPERATION_DOCUMENT.
        writer.G("station")
        // Sends station.rawValue, which the server must accept as a non-null StationEnum.
        writer.N(station.rawValue)
    }

    public override fun a(): v0_2 = G0_2.b(StationsTabAdapter, false)

    public companion object {
        public val OPERATION_ID: String =
                "74f6e52bea86002e204a5b1cda06f784659d159b461e4532e063871c683c6a8c"

        public val OPERATION_NAME: String = "GetStationDetailsQuery"

        // The field selection must stay in step with StationShowItem and the teaser and header
        // classes.
        public val OPERATION_DOCUMENT: String =
                "query $OPERATION_NAME(${'$'}station: StationEnum!) { stationsTab { currentShows(station: ${'$'}station) { items { durationInSeconds endTimeUnixSeconds startTimeUnixSeconds station headline teaserDetail { __typename ... on BaseDetailPagePublishedContent { _id headline headerImage { __typename _url(mode: ABSOLUTE, cropAlias: \"circle_large\") ... on ImagePublishedMedia { blurHashString } } } backgroundColor } } } } }"
    }
}
