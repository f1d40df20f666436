/*
 * Decides whether a descriptor needs its own JSON writer. A descriptor is special only if it
 * reports isPacked and is one of the four descriptors in specialDescriptors.
 */
package serialization.json.stream

import app.descriptors.InlineDescriptorSet
import app.descriptors.UByteDescriptor
import app.descriptors.UIntDescriptor
import app.descriptors.UShortDescriptor
import app.fieldtypes.FieldDescriptor

object JsonDescriptorUtils {
    val specialDescriptors: Set<FieldDescriptor> = setOf(
        UByteDescriptor.descriptor,
        UIntDescriptor.descriptor,
        InlineDescriptorSet.descriptor,
        UShortDescriptor.descriptor
    )

    fun isSpecialDescriptor(descriptor: FieldDescriptor): Boolean {
        return descriptor.isPacked() && specialDescriptors.contains(descriptor)
    }
}
