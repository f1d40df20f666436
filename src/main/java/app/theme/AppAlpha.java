/*
 * Stateless value type whose alpha levels are literals, so every instance is equal to every other
 * and hashes alike.
 */
package app.theme;

// Fixed alpha values: normal 1.0, disabled 0.4, text selection 0.4, ripple 0.24.
public final class AppAlpha {
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof AppAlpha)) {
         return false;
      }
      // Each check compares a literal with itself and cannot fail, so only the type test above
      // decides the result.
      if(Float.compare(1.0F, 1.0F) != 0) {
         return false;
      }
      if(Float.compare(0.4F, 0.4F) != 0) {
         return false;
      }
      if(Float.compare(0.4F, 0.4F) != 0) {
         return false;
      }
      return Float.compare(0.24F, 0.24F) == 0;
   }

   @Override
   public final int hashCode() {
      // Uses no field, so the hash is one constant for every instance.
      int hash = (((Float.hashCode(1.0F) * 31) + Float.hashCode(0.4F)) * 31 + Float.hashCode(0.4F)) * 31;
      return Float.hashCode(0.24F) + hash;
   }

   @Override
   public final String toString() {
      return "AppAlpha(normal=1.0, disabled=0.4, textSelection=0.4, ripple=0.24)";
   }
}
