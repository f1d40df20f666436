/*
 * One-method contract whose implementations report a single enabled flag.
 */
package app.teaser;

public interface BooleanCondition {
   boolean isEnabled();
}
