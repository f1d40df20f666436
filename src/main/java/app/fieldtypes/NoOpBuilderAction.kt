/*
 * Builder action that leaves the DescriptorBuilder unchanged, with NO_OP holding one shared
 * instance for reuse.
 */
package app.fieldtypes

// No-op action for descriptor builders
class NoOpBuilderAction : Function1<DescriptorBuilder, Unit> {
    companion object {
        @JvmField
        val NO_OP: Function1<DescriptorBuilder, Unit> = NoOpBuilderAction()
    }
    
    override fun invoke(builder: DescriptorBuilder) {
        // No-op
    }
}
