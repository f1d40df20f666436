/*
 * Moshi model of a token refresh reply; every field is nullable and defaults to null, so an absent
 * JSON key simply leaves that property null.
 */
package za.co.ellevio.plus.functionality.shared.authentication.data.app.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "id_token") val idToken: String? = null,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "expires_in") val accessTokenExpirationTime: Long? = null
)
