package account

import app.auth.AuthClaimsSource
import app.auth.UserClaimCollector
import app.auth.refresh.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Hands the signed-in user's account to the settings screen: the "email" claim of the ID token
 * (null when signed out).
 */
class AccountHolder(private val authRepository: AuthRepository) {
    @Suppress("UNCHECKED_CAST")
    fun userEmail(): Flow<UserEmail?> = flow {
        authRepository.authState.collect(
            UserClaimCollector(this as FlowCollector<Any?>, AuthClaimsSource(authRepository), 0),
        )
    }
}
