package app.settings

import app.tabs.StartTab

/**
 * [StartTabSource] holding the preferred start tab.
 *
 * @property preferredStartTab
 *   The user's preferred start tab.
 */
internal class StartTabSettings(
    val preferredStartTab: StartTab,
) : StartTabSource
