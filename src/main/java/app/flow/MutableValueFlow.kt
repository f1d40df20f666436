package app.flow

import app.content4.BrightcoveMediaId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A flow of download-status maps that the download tasks publish to. */
interface MutableValueFlow : Flow<Map<BrightcoveMediaId, Any>>

/** Values sent to [sink] are collected from this flow; only the newest unread one is kept. */
class MutableValueFlowImpl(
    val sink: Channel<Map<BrightcoveMediaId, Any>> = Channel(Channel.CONFLATED),
) : MutableValueFlow, Flow<Map<BrightcoveMediaId, Any>> by sink.receiveAsFlow()
