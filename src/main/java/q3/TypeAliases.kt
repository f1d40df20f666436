// Alias names under which the app's code names library and app classes.
package q3

typealias A_2<T1> = com.apollographql.apollo3.api.Query<T1>
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias ResponseAdapter<T1> = com.apollographql.apollo3.api.Adapter<T1>
typealias a_2<T1> = com.apollographql.apollo3.api.Adapter<T1>
typealias j_2<T1> = com.apollographql.apollo3.api.Adapter<T1>
typealias k_2 = com.apollographql.apollo3.api.CustomScalarAdapters
