/*
 * Keeps an AuthClaimsSource privately and declares no members of its own.
 */
package app.auth3

import app.auth.AuthClaimsSource

class AuthInfoHolder(private val authInfoProvider: AuthClaimsSource)
