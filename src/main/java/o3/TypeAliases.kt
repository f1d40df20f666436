// Alias names under which the app's code names library and app classes.
package o3

typealias ApolloClient = com.apollographql.apollo3.ApolloClient
typealias c_2 = com.apollographql.apollo3.ApolloClient
