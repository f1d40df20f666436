package app.eventstream;

import kotlin.time.DurationKt;


import kotlin.time.DurationUnit;

public abstract class Timeouts {
    public static final String TAG = EventStreamClient.class.getSimpleName();
    public static final long timeoutMillis;

    static {
        // Computed once at class load from the count 5 in SECONDS.
        timeoutMillis = DurationKt.toDuration(5, DurationUnit.SECONDS);
    }
}
