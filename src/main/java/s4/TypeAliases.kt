// Alias names under which the app's code names library and app classes.
package s4

typealias a_2<T> = com.ramcosta.composedestinations.spec.DestinationSpec<T>
typealias e_2 = com.ramcosta.composedestinations.spec.DirectionDestinationSpec
