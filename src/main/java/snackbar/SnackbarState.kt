// Alias name under which the settings screen names its snackbar host's state.
package snackbar

typealias SnackbarState = androidx.compose.material3.SnackbarHostState
