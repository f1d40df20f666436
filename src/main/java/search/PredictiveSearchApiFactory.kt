package search

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The setting that holds the predictive-search endpoint's address (tests point it at localhost). */
const val PREDICTIVE_SEARCH_URL_SETTING = "search.predictive_url"

/** The predictive-search endpoint's address: the setting, else the service's own host. */
fun predictiveSearchUrl(): String = System.getProperty(PREDICTIVE_SEARCH_URL_SETTING, "https://predictive-search.example/")

/** The Retrofit client of [PredictiveSearchApi] at [baseUrl]; the answer is a JSON list of strings. */
fun createPredictiveSearchApi(baseUrl: String, okHttpClient: OkHttpClient, moshi: Moshi): PredictiveSearchApi =
    Retrofit.Builder()
        .baseUrl(baseUrl.toHttpUrl())
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(PredictiveSearchApi::class.java)
