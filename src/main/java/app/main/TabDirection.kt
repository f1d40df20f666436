package app.main

/**
 * How a move between two destinations relates to the order of the bottom bar tabs
 * (compareTabOrder): to a later tab, to an earlier tab, between station details and station
 * selection, or anything else.
 */
enum class TabDirection {
    Forward,
    Backward,
    Same,
    Unknown,
}
