/*
 * Exposes HeaderImageSupertype.DEFAULT again as a static field here.
 */
package handwriting;

public abstract class HandwritingDefaults {
    public static final HeaderImageSupertype DEFAULT = HeaderImageSupertype.DEFAULT;
}
