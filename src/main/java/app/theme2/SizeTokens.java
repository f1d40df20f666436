/*
 * Builds one shared AppShapes from rounded corners of 5, 7 and 10.
 */
package app.theme2;

import app.theme.AppShapes;

import ui.ComposeValues;

public abstract class SizeTokens {
    public static final AppShapes sizeTokens = new AppShapes(ComposeValues.roundedCorners(5), ComposeValues.roundedCorners(7), ComposeValues.roundedCorners(10));
}
