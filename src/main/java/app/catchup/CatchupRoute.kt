package app.catchup

/**
 * A route of the video catch-up graph (app.ui.lazy.VideoCatchupSource), keyed by its route; the
 * routes name it CatchupItemAdapter.
 */
interface CatchupRoute : routes.Route {
    val key: String get() = route
}

typealias CatchupItemAdapter = CatchupRoute
