// Alias names under which the app's code names library and app classes.
package u3

typealias d_2 = com.apollographql.apollo3.api.json.JsonReader
typealias e_2 = com.apollographql.apollo3.api.json.JsonWriter
