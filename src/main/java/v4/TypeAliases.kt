// Alias names under which the app's code names library and app classes.
package v4

typealias k_2<T1> = com.squareup.moshi.JsonAdapter<T1>
typealias n_2 = com.squareup.moshi.JsonReader
typealias q_2 = com.squareup.moshi.JsonWriter
typealias x_2 = com.squareup.moshi.Moshi
