/*
 * Builds one shared AppDimensions from six fixed integers passed by position.
 */
package app.theme2;

import app.theme.AppDimensions;

public abstract class ShapeTokens {
    public static final AppDimensions shapeTokens = new AppDimensions(
            16,
            32,
            32,
            16,
            24,
            360
    );
}
