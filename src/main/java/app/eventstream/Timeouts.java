package app.eventstream;

import kotlin.time.DurationKt;


import kotlin.time.DurationUnit;

public abstract class Timeouts {
    public static final String TAG = EventStreamClient.class.getSimpleName();
    /** A kotlin.time.Duration of five seconds, in its raw long form. */
    public static final long timeout;

    static {
        // Computed once at class load from the count 5 in SECONDS.
        timeout = DurationKt.toDuration(5, DurationUnit.SECONDS);
    }
}
