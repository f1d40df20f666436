// Alias names under which the app's code names library and app classes.
package app.network.annotations

typealias FormUrlEncoded = retrofit2.http.FormUrlEncoded
typealias PostRequest = retrofit2.http.FormUrlEncoded
