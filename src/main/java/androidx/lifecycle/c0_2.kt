// Alias names under which the app's code names library and app classes.
package androidx.lifecycle

typealias c0_2 = androidx.lifecycle.ViewModel
