package app.stations

/**
 * The state of the station selection screen: [InitialState] until the stored choice is read, then
 * [SelectStationState] with the chosen station (null when none is chosen yet).
 */
interface SelectionState
