// Alias names under which the app's code names library and app classes.
package E

typealias C_2 = androidx.compose.foundation.lazy.LazyListState
typealias i_2 = androidx.compose.foundation.lazy.LazyListScope
