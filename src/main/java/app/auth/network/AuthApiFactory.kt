package app.auth.network

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Retrofit client of [AuthApi]. Every call names its full endpoint (@Url), so the base only
 * has to be a valid address: the origin of [baseUrl], the sign-in server's.
 */
fun createAuthApi(baseUrl: String, okHttpClient: OkHttpClient, moshi: Moshi): AuthApi =
    Retrofit.Builder()
        .baseUrl(baseUrl.toHttpUrl().resolve("/")!!)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(AuthApi::class.java)
