/*
 * Carries a station type, whose display name becomes a targeting value.
 */
package app.ads.targeting

import app.radio.model.StationType

data class Station(val stationType: StationType) : AdParameter
