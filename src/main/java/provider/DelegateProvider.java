package provider;

import dagger.internal.Provider;

/**
 * A provider whose target is set once after creation, for providers that depend on each other.
 * ApplicationComponent assigns {@link #delegate} itself and throws if it was already set.
 */
public final class DelegateProvider implements Provider<Object> {
    public Provider<Object> delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
