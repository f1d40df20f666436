// Alias names under which the app's code names library and app classes.
package F5

typealias a_2<T1> = kotlin.jvm.functions.Function0<T1>
typealias k_2<T1, T2> = kotlin.jvm.functions.Function1<T1, T2>
typealias n_2<T1, T2, T3> = kotlin.jvm.functions.Function2<T1, T2, T3>
typealias o_2<T1, T2, T3, T4> = kotlin.jvm.functions.Function3<T1, T2, T3, T4>
typealias p_2<T1, T2, T3, T4, T5> = kotlin.jvm.functions.Function4<T1, T2, T3, T4, T5>
