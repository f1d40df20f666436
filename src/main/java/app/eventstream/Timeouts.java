package app.eventstream;

import C2.b_2;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public abstract class Timeouts {
    public static final String TAG = EventStreamClient.class.getSimpleName();
    public static final long timeoutMillis;

    static {
        int durationInit = Duration.g;
        // Computed once at class load from the count 5 in SECONDS.
        timeoutMillis = b_2.k0(5, DurationUnit.SECONDS);
    }
}
