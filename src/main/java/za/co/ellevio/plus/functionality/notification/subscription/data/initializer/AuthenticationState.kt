package za.co.ellevio.plus.functionality.notification.subscription.data.initializer

import app.auth4.AuthStateDataSource
import app.auth5.AuthTokens
import app.auth5.Outcome
import kotlinx.coroutines.flow.Flow

/** The stored sign-in state, as the subscription initializers read it. */
internal val AuthStateDataSource.authenticationState: Flow<Outcome>
    get() = authFlow

/** Signed in: tokens are stored. */
internal val Outcome.isAuthenticated: Boolean
    get() = this is AuthTokens
