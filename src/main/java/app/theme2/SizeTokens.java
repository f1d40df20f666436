package app.theme2;

import app.theme.AppShapes;

import shape.Dp;

public abstract class SizeTokens {
    /**
     * Three dp sizes passed in ascending order: 5, 7, then 10.
     */
    public static final AppShapes sizeTokens = new AppShapes(Dp.dp(5), Dp.dp(7), Dp.dp(10));
}
