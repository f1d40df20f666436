/*
 * Checks parsing and bundle storage of the StationType navigation argument through LogTags.CORE,
 * and that LoggerHolder.logger refuses a name that is no station.
 */
package logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import app.radio.model.StationType;
import logging2.LoggerHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StationNavTypeTest {

    @Test
    public void aStationArgumentIsReadWhateverItsCaseAndKeptInTheBackStackBundle() {
        // LogTags.CORE is the navigation type of the routes' StationType argument.
        assertEquals(StationType.KFM, LogTags.CORE.parseValue("kfm"));
        // An empty value parses to null instead of failing.
        assertNull(LogTags.CORE.parseValue(""));
        Bundle bundle = new Bundle();
        LogTags.CORE.put(bundle, "stationType", StationType.CAPE_TALK);
        // Round trip: the value put under stationType is read back unchanged.
        assertEquals(StationType.CAPE_TALK, LogTags.CORE.get(bundle, "stationType"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownStationNameIsRefused() {
        // The test fails unless this call throws IllegalArgumentException.
        LoggerHolder.logger.parseValue("STATION_1000");
    }
}
