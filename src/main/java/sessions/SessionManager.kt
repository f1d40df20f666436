package sessions

import app.activity.ActivityPresenterHolder

/**
 * What MainActivity's resume loop (app.main.SourcePointSetup) runs: the consent UI of the active
 * activity.
 */
class SessionManager(val sourcePointUi: ActivityPresenterHolder)
