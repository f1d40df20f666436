package app.settings3

import preferences.PreferenceKey
import storage.PreferenceStores
import tabstore.TabList
import za.co.ellevio.plus.App

class TabPreferences(private val app: App) : TabSettings {
    /**
     * The store name "tabs" selects the persisted store used by the delegate below.
     */
    private val tabsStore = PreferenceStores.preferenceStore("tabs")

    /**
     * This is an extension on App backed by tabsStore, so it can be read only with an App
     * receiver.
     */
    val App.tabs: TabList by tabsStore

    internal companion object {
        internal val preferredStartTabKey = PreferenceKey("preferred_start_tab")
        internal val podcastContinuousPlaybackKey = PreferenceKey("podcast_continuous_playback")
    }
}
