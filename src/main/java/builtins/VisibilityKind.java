/*
 * Four visibility outcomes; their declaration order fixes ordinal() values and the order of
 * values().
 */
package builtins;

public enum VisibilityKind {
   HIDDEN,
   VISIBLE,
   NOT_CONSIDERED,
   DROP;

   private VisibilityKind() {
   }
}
