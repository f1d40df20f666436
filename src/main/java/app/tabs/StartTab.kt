package app.tabs

/**
 * The tab the app opens on (the preferred_start_tab setting, stored as [index]); the options are
 * listed in this order.
 */
enum class StartTab(@JvmField val index: Int) {
    Home(0),
    Stations(1),
}
