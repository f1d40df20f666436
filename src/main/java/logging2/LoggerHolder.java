/*
 * Holds one shared EnumNavType for the StationType enum, created at class load.
 */
package logging2;

import app.radio.model.StationType;

import app.navigation.args.EnumNavType;

public abstract class LoggerHolder {
    public static final EnumNavType logger = new EnumNavType(StationType.class);
}
