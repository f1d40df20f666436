// Alias names under which the app's code names library and app classes.
package responseadapter

typealias ResponseAdapter<T1> = com.apollographql.apollo3.api.Adapter<T1>
