// Alias name under which the settings screen names the padding that the app's bars take from it.
package appbar

typealias AppBarState = androidx.compose.foundation.layout.PaddingValues
