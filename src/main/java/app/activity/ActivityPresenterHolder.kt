package app.activity

import app.di2.ActivityTrackerHolder
import app.di2.BlockSuspendFunction
import coroutines.impl.TextActionHandler
import app.state.StateFlowAdapter

class ActivityPresenterHolder(
    val service: TextActionHandler,
    activityProvider: ActivityTrackerHolder
) {
    /**
     * The presenter is built once per holder, from activities read at construction.
     */
    val presenter: StateFlowAdapter = StateFlowAdapter(
        BlockSuspendFunction(activityProvider.activities, 0),
        9
    )
}
