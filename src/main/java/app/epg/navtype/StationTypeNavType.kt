package app.epg.navtype

import app.radio.model.StationType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

/**
 * The nav type of the station arguments of the station and guide screens (EpgRoute,
 * StationDetailsScreen); it reads them from a bundle or a SavedStateHandle.
 */
val stationTypeNavType = DestinationsEnumNavType(StationType::class.java)
