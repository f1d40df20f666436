package app.auth

import app.auth5.AuthTokens
import app.auth5.Outcome
import app.claims.DisplayName
import app.claims.Email
import app.claims.UserId
import com.auth0.android.jwt.JWT
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads one claim from the ID token of each authentication outcome and passes it on,
 * or null when not signed in or the claim is absent.
 * [claim]: 0 = "email", 1 = "sub", anything else = "name" (trimmed).
 */
internal class UserClaimCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: AuthClaimsSource,
    private val claim: Int,
) : FlowCollector<Outcome> {
    /**
     * Every outcome yields exactly one emission, so signing out sends null downstream rather than
     * being skipped.
     */
    override suspend fun emit(value: Outcome) {
        when (claim) {
            0 -> {
                val email =
                    if (value is AuthTokens) {
                        // A claim that is missing or not a string gives null, so no Email is
                        // built.
                        JWT(value.idToken).getClaim("email").asString()
                    } else {
                        null
                    }
                downstream.emit(email?.let { Email(it) })
            }
            1 -> {
                val subject =
                    if (value is AuthTokens) {
                        JWT(value.idToken).getClaim("sub").asString()
                    } else {
                        null
                    }
                downstream.emit(subject?.let { UserId(it) })
            }
            else -> {
                val name =
                    if (value is AuthTokens) {
                        // Trimming happens before wrapping. An all-whitespace name becomes an
                        // empty DisplayName, not null.
                        JWT(value.idToken).getClaim("name").asString()?.trim()
                    } else {
                        null
                    }
                downstream.emit(name?.let { DisplayName(it) })
            }
        }
    }
}
