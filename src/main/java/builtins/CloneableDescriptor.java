/*
 * Member scope for a cloneable class descriptor. On every call, getConstructors builds one
 * descriptor named clone in the class's containing package. It passes empty lists for the three
 * list arguments and uses the built-ins Any type. The name is created once in the static
 * initializer and shared by all instances.
 */
package builtins;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import descriptors.ClassDescriptor;
import descriptors.Navigate;
import descriptors.PackageFragmentDescriptor;
import names.NameUtils;
import scopes.FunctionsScope;
import storage.StorageManager;
import typeutils.TypeUtils;
import visibility.MemberVisibilities;
import visibility.Visibilities;
import visibility.Visibility;

import java.util.List;

public final class CloneableDescriptor extends FunctionsScope {
   public static final NameUtils cloneName;

   @Override
   public final List getConstructors() {
      Visibility visibility = Visibilities.DEFAULT;
      ClassDescriptor cloneable = this.containingClass;
      Navigate constructor =
              Navigate.create(cloneable, cloneName, 1, visibility);
      PackageFragmentDescriptor containingPackage = cloneable.getContainingPackage();
      EmptyList emptyList = EmptyList.INSTANCE;
      constructor.initialize(null, containingPackage, emptyList, emptyList, emptyList,
              TypeUtils.getBuiltIns(cloneable).getAnyType(),
              3, MemberVisibilities.DEFAULT);
      // A new single-element list and a new descriptor are returned on each call, so two calls
      // never yield the same object.
      return CollectionsKt.listOf(constructor);
   }

   public CloneableDescriptor(StorageManager storageManager,
                                         ClassDescriptor cloneable) {
      super(storageManager, cloneable);
   }

   static {
      NameUtils name = NameUtils.identifier("clone");
      cloneName = name;
   }
}
