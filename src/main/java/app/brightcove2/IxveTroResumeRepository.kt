/*
 * Produces resume data for the given items that follows the signed-in user. Each new value from
 * the claims flow cancels the transformation still running for the previous value and starts it
 * again.
 */
package app.brightcove2

import app.auth.AuthClaimsSource
import app.brightcove.BrightcoveIxveTroResumeDataSource
import app.shared.IxveTroResumeRepository_ObserveIxveTroResume
import kotlinx.coroutines.flow.transformLatest

class IxveTroResumeRepository(
    val brightcoveIxveTroResumeDataSource: BrightcoveIxveTroResumeDataSource,
    val authInfoProvider: AuthClaimsSource,
) {
    fun observeIxveTroResume(items: List<*>) =
        authInfoProvider.userClaimsFlow().transformLatest(
            IxveTroResumeRepository_ObserveIxveTroResume(null, this, items, 15),
        )
}
