package app.eventstream;

import C2.b_2;

import W6.a_2;
import W6.c_2;

public abstract class Timeouts {
    public static final String TAG = EventStreamClient.class.getSimpleName();
    public static final long timeoutMillis;

    static {
        int durationInit = a_2.g;
        // Computed once at class load from the count 5 in SECONDS.
        timeoutMillis = b_2.k0(5, c_2.SECONDS);
    }
}
