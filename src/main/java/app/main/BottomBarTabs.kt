@file:JvmMultifileClass
@file:JvmName("BottomBarKt")

package app.main

import app.actions.ProfileRoute
import app.catchup2.CatchupScreen
import app.ui.lazy.VideoCatchupSource
import app.radio.model.StationType
import app.tabs.StationsTab
import app.ui.lazylist.HomeRoute
import za.co.ellevio.kfm945.R

/**
 * The bottom bar's tabs (BottomBarSupplier kind 3). The tab order is fixed as home, audio, station
 * slot, video, profile. The third slot shows the selected station when there is one, otherwise the
 * generic stations tab.
 */
fun bottomNavItems(selectedStationType: StationType?): List<NavItem> = listOf(
    IconItem(R.drawable.ic_tab_home, R.string.tab_home, HomeRoute),
    IconItem(R.drawable.ic_tab_audio, R.string.tab_audio, CatchupScreen.INSTANCE),
    if (selectedStationType != null) {
        StationItem(selectedStationType, StationsTab)
    } else {
        IconItem(R.drawable.ic_tab_station_unselected, R.string.tab_stations, StationsTab)
    },
    IconItem(R.drawable.ic_tab_video, R.string.tab_video, VideoCatchupSource.INSTANCE),
    IconItem(R.drawable.ic_tab_profile, R.string.tab_profile, ProfileRoute),
)
