// R8 holder name of kotlinx.coroutines.flow.FlowKt; only the members the app's Kotlin callers use.
package flow

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow

object y0_2 {
    fun <T> o(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    fun <T> D(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}
