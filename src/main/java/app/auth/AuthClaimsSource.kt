package app.auth

import app.auth.refresh.AuthRepository
import app.claims.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class AuthClaimsSource(
    private val authenticationRepository: AuthRepository,
) {
    // Subject ("sub") claim of the ID token, or null when signed out
    val userClaimsFlow: Flow<UserId?>
        get() {
            val authState = authenticationRepository.authState
            // The cast holds because claim 1 only emits UserId or null. Repeated subjects are
            // dropped, so re-emitting the same user sends nothing new.
            return object : Flow<UserId?> {
                override suspend fun collect(collector: FlowCollector<UserId?>) {
                    @Suppress("UNCHECKED_CAST")
                    authState.collect(
                        UserClaimCollector(collector as FlowCollector<Any?>, this@AuthClaimsSource, 1),
                    )
                }
            }.distinctUntilChanged()
        }

    /** The signed-in user's id (null when signed out), as the repositories call it. */
    fun userClaimsFlow(): Flow<UserId?> = userClaimsFlow
}
