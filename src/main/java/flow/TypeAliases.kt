// Alias names under which the app's code names library and app classes.
package flow

typealias FlowCollector<T1> = kotlinx.coroutines.flow.FlowCollector<T1>
typealias ImageData = kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Any>>
typealias s0_2 = kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Any>>
