/*
 * Abstract base with no members; concrete subclasses must supply every QueryableStore method
 * themselves.
 */
package app.proxy;

import a5.QueryableStore;

public abstract class ProxyBase implements QueryableStore {
}
