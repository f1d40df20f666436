package app.auth.network

import app.network.ApiResponse
import app.network.annotations.FormField
import app.network.annotations.FormUrlEncoded
import app.network.annotations.PostRequest
import app.network.annotations.UrlPath
import za.co.ellevio.plus.functionality.shared.authentication.data.app.session.model.RefreshTokenResponse

interface AuthApi {

  /**
   * Sends the ID token as the id_token_hint form field; each call supplies the endpoint path.
   */
  @PostRequest
  @FormUrlEncoded
  suspend fun logout(
      @UrlPath path: String,
      @FormField("id_token_hint") token: String
  ): ApiResponse<Unit>

  /**
   * Sends grant type, refresh token, client ID and secret as form fields to the given path.
   */
  @PostRequest
  @FormUrlEncoded
  suspend fun refreshToken(
      @UrlPath path: String,
      @FormField("grant_type") grantType: String,
      @FormField("refresh_token") refreshToken: String,
      @FormField("client_id") clientId: String,
      @FormField("client_secret") clientSecret: String
  ): ApiResponse<RefreshTokenResponse>
}
