package app.proxy;

import Z4.DefaultEntry;

public abstract class Defaults {
    /**
     * Always zero; the static block also constructs two DefaultEntry instances.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // instances are created only for their constructor's side effects
        new DefaultEntry();
        new DefaultEntry();
    }
}
