// Alias names under which the app's code names library and app classes.
package X

typealias Q0_2<T1> = androidx.compose.runtime.State<T1>
typealias X_2<T1> = androidx.compose.runtime.MutableState<T1>
typealias a0_2 = androidx.compose.runtime.MutableFloatState
typealias m_2 = androidx.compose.runtime.Composer
