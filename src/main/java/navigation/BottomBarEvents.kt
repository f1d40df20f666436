package navigation

import kotlinx.coroutines.flow.Flow

/**
 * The bottom bar's reselect events: a tab tapped again while it is selected. The screen shown
 * collects them (ComposeHelpers.BottomBarReselectEffect) and scrolls back to its top.
 */
class BottomBarEvents(val reselects: Flow<Unit>)
