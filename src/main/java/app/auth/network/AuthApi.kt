package app.auth.network

import retrofit2.Response as ApiResponse
import retrofit2.http.Field as FormField
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url as UrlPath
import za.co.ellevio.plus.functionality.shared.authentication.data.app.session.model.RefreshTokenResponse

interface AuthApi {

  /**
   * Sends the ID token as the id_token_hint form field; each call supplies the endpoint path.
   */
  @POST
  @FormUrlEncoded
  suspend fun logout(
      @UrlPath path: String,
      @FormField("id_token_hint") token: String
  ): ApiResponse<Unit>

  /**
   * Sends grant type, refresh token, client ID and secret as form fields to the given path.
   */
  @POST
  @FormUrlEncoded
  suspend fun refreshToken(
      @UrlPath path: String,
      @FormField("grant_type") grantType: String,
      @FormField("refresh_token") refreshToken: String,
      @FormField("client_id") clientId: String,
      @FormField("client_secret") clientSecret: String
  ): ApiResponse<RefreshTokenResponse>
}
