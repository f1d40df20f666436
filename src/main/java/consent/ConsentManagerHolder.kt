package consent

import app.activity.ActivityPresenterHolder

class ConsentManagerHolder(
    consentManager: ActivityPresenterHolder,
    kind: Int,
) {
    /**
     * consentManager is a val, so each branch of the when must assign it exactly once; kind does
     * not change what is stored.
     */
    val consentManager: ActivityPresenterHolder

    init {
        // Every kind keeps the consent manager the same way.
        when (kind) {
            1 -> this.consentManager = consentManager
            else -> this.consentManager = consentManager
        }
    }
}
