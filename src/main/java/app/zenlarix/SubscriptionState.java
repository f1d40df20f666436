/*
 * Immutable holder for one subscribed flag, with equality and hashing based on that flag.
 */
package app.zenlarix;

public final class SubscriptionState {

    public final boolean subscribed;

    public SubscriptionState(boolean z) {
        this.subscribed = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionState)) {
            return false;
        }
        return this.subscribed == ((SubscriptionState) obj).subscribed;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.subscribed);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label is IsSubscribed rather than the class name; for example, true prints
        // as "IsSubscribed(model=true)".
        return "IsSubscribed(model=" + this.subscribed + ")";
    }
}
