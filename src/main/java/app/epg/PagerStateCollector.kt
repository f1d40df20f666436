package app.epg

import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagerStateCollector(private val flow: Flow<LocalDate>) :
    suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Each call makes a new Ref starting at kotlin.collections.EmptyList.c, shared with flow.C_2 across the emissions of
     * that call.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val before = Ref.ObjectRef<Any?>()
        val none = kotlin.collections.EmptyList.c
        before.element = none
        val coll = flow.C_2(before, collector)

        flow.collect(coll)
    }
}
