/*
 * Process-wide BuiltIns singleton whose package fragments come from
 * DefaultPackageFragmentProvider. The static initializer builds it with its own StorageManager and
 * runs initialize(true) before publishing INSTANCE. Because of this, class initialization ensures
 * readers of INSTANCE never see it uninitialized.
 */
package builtins;

import core.BuiltIns;
import providers.DefaultPackageFragmentProvider;
import providers.PackageFragmentProvider;
import storage.StorageManager;

public final class FallbackBuiltIns extends BuiltIns {
   public static final FallbackBuiltIns INSTANCE;

   @Override
   public final PackageFragmentProvider getPackageFragmentProvider() {
      return DefaultPackageFragmentProvider.INSTANCE;
   }

   public FallbackBuiltIns(StorageManager storageManager) {
      super(storageManager);
   }

   static {
      FallbackBuiltIns builtIns = new FallbackBuiltIns(new StorageManager("FallbackBuiltIns"));
      builtIns.initialize(true);
      INSTANCE = builtIns;
   }
}
