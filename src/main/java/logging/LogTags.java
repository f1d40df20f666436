/*
 * Two shared EnumNavType instances, built once at class load: one for the StationType enum and one
 * for StationSelectionSource.
 */
package logging;

import app.navigation.args.EnumNavType;
import app.radio.model.StationType;
import app.stationselection.StationSelectionSource;

public abstract class LogTags {
    public static final EnumNavType CORE = new EnumNavType(StationType.class);
    public static final EnumNavType PLATFORM = new EnumNavType(StationSelectionSource.class);
}
