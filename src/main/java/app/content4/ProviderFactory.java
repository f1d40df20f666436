/*
 * Builds framework SQLite open helpers from a helper configuration, and also hands out one lazily
 * created float array shared through FloatBufferCache.
 */
package app.content4;

import android.content.Context;

import database.OpenHelperCallback;

import graphics.FloatBufferCache;

import runtime.HelperConfiguration;

import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

import sqlite.framework.FrameworkOpenHelper;

public final class ProviderFactory implements OpenHelperFactory {

    public static final float[] getFloatBuffer() {
        // Creates the 91-element array on the first call and caches it. Later calls return the
        // same array, so callers share it and may overwrite its contents.
        float[] buffer = FloatBufferCache.buffer;
        if (buffer == null) {
            buffer = new float[91];
            FloatBufferCache.buffer = buffer;
        }
        return buffer;
    }

    @Override
    public OpenHelper create(HelperConfiguration params) {
        // Passes the configuration's name, callback and enabled flag straight through. Context and
        // callback are cast, so a config holding other types fails with ClassCastException.
        boolean enabled = params.enabled;
        Context context = (Context) params.context;
        return new FrameworkOpenHelper(context, (String) params.name, (OpenHelperCallback) params.callback, enabled);
    }
}
