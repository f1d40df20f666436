// Alias names under which the app's code names library and app classes.
package runtime

typealias AdapterContext = com.apollographql.apollo3.api.CustomScalarAdapters
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerApi = androidx.compose.runtime.Composer
typealias ComposerState = androidx.compose.runtime.Composer
typealias DefaultComposer = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
