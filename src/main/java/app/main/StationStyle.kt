package app.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.radio.model.StationType
import app.theme.AppTheme
import za.co.ellevio.kfm945.R

// A station's name, colour and logo as the tabs show them (moved here from app/ui/common/UiUtils,
// whose other members are copies of library code).

@Composable
fun StationType.stationName(): String {
    val nameRes = when (this) {
        StationType.STATION_702 -> R.string.station_702
        StationType.STATION_947 -> R.string.station_947
        StationType.CAPE_TALK -> R.string.station_cape_talk
        StationType.KFM -> R.string.station_kfm
    }
    return stringResource(nameRes)
}

@Composable
fun StationType.stationColor(): Color {
    // AppColors keeps its colours as packed Color values.
    val colors = AppTheme.colors
    return when (this) {
        StationType.STATION_702 -> Color(colors.stationAlphaPrimary.toULong())
        StationType.STATION_947 -> Color(colors.stationBravoPrimary.toULong())
        StationType.CAPE_TALK -> Color(colors.stationCharliePrimary.toULong())
        StationType.KFM -> Color(colors.stationDeltaPrimary.toULong())
    }
}

fun StationType.stationLogoRes(): Int {
    return when (this) {
        StationType.STATION_702 -> 2131231293
        StationType.STATION_947 -> 2131231294
        StationType.CAPE_TALK -> R.drawable.ic_station_logo_capetalk
        StationType.KFM -> 2131231295
    }
}
