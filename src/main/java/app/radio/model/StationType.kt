package app.radio.model

/**
 * The radio stations of the app. The stored station setting is the ordinal (app/di2/SwitchingFlow
 * kind 12), so the declaration order must stay as it is.
 */
enum class StationType {
    STATION_702,
    STATION_947,
    CAPE_TALK,
    KFM,
}
