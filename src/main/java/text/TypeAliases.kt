// Alias names under which the app's code names library and app classes.
package text

typealias UmbracoRoot = androidx.compose.ui.text.TextStyle
