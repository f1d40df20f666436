/*
 * Moshi model of a stored auth session; all four fields are nullable and default to null, so keys
 * missing from the stored JSON leave those properties null.
 */
package za.co.ellevio.plus.functionality.shared.authentication.data.persistence.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersistentLoggedInPrimeAuthState(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "access_token_expiration_timestamp") val accessTokenExpirationUnixTimestamp: Long? = null,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "id_token") val idToken: String? = null
)
