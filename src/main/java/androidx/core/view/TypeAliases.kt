// Alias names under which the app's code names library and app classes.
package androidx.core.view

typealias O0_2<T1> = com.apollographql.apollo3.api.Optional<T1>
