/*
 * Immutable holder for one ModuleDescriptor, set at construction and exposed as a final public
 * field.
 */
package builtins;

import descriptors.ModuleDescriptor;

public final class DescriptorHolder {
   public final ModuleDescriptor descriptor;

   public DescriptorHolder(ModuleDescriptor descriptor) {
      this.descriptor = descriptor;
   }
}
