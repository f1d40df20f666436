/*
 * Keeps the preferred start tab and the podcast continuous-playback flag in a Preferences
 * DataStore file named "tabs". Each reader maps the store's data flow to a typed value with a
 * default. Each setter passes an update block to edit, which applies it to the stored preferences.
 */
package app.settings3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.tabs.StartTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import za.co.ellevio.plus.App

class TabPreferences(private val app: App) : TabSettings {
    /**
     * The delegate creates one DataStore for the "tabs" file on first access and returns that same
     * instance on later accesses.
     */
    private val tabsStore = preferencesDataStore("tabs")

    /**
     * App serves as the Context for the delegate, so app.tabs resolves to the store held by
     * tabsStore.
     */
    val App.tabs: DataStore<Preferences> by tabsStore

    // An unset key or an index matching no tab falls back to the stations tab.
    override fun preferredStartTab(): Flow<StartTab> = app.tabs.data.map { preferences ->
        StartTab.entries.firstOrNull { it.index == preferences[preferredStartTabKey] } ?: StartTab.Stations
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun setPreferredStartTab(startTab: StartTab) {
        // The IntValueCoroutine built from startTab is cast to the transform type that edit
        // expects. edit runs it as one atomic read-modify-write, and the stored result then
        // appears in the data flow that preferredStartTab maps.
        app.tabs.edit(IntValueCoroutine(startTab, null) as suspend (MutablePreferences) -> Unit)
    }

    // Continuous playback is on when the preference was never written.
    override fun podcastContinuousPlayback(): Flow<Boolean> = app.tabs.data.map { preferences ->
        preferences[podcastContinuousPlaybackKey] ?: true
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun setPodcastContinuousPlayback(enabled: Boolean) {
        // As with the start tab, a FlagUpdateCoroutine built from enabled serves as the edit
        // block.
        app.tabs.edit(FlagUpdateCoroutine(enabled, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * These key names are the entry names stored in the file, so renaming one hides values already
     * saved under the old name.
     */
    companion object {
        @JvmField
        val preferredStartTabKey = intPreferencesKey("preferred_start_tab")
        @JvmField
        val podcastContinuousPlaybackKey = booleanPreferencesKey("podcast_continuous_playback")
    }
}
