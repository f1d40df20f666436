/*
 * Holds one constant row height of 40, assigned once when the class loads.
 */
package app.epg;

public abstract class EpgItemSizes {

    public static final float ROW_HEIGHT;

    static {
        ROW_HEIGHT = 40;
    }
}
