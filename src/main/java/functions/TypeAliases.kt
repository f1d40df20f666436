// Alias names under which the app's code names library and app classes.
package functions

typealias Func0<T1> = kotlin.jvm.functions.Function0<T1>
typealias Func1<T1, T2> = kotlin.jvm.functions.Function1<T1, T2>
typealias Func4<T1, T2, T3, T4, T5> = kotlin.jvm.functions.Function4<T1, T2, T3, T4, T5>
