package provider;

import dagger.internal.Provider;

/**
 * Asks {@link #source} once, on the first get(), and keeps the instance. ApplicationComponent sets
 * both fields when it builds one.
 */
public final class LazyProvider implements Provider<Object> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public Provider<Object> source;

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = source.get();
                    instance = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
