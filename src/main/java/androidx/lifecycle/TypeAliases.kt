// Alias names under which the app's code names library and app classes.
package androidx.lifecycle

typealias T_2 = androidx.lifecycle.SavedStateHandle
