/*
 * Exposes a single getter that returns a URL as a string.
 */
package app.content.graphql;

public interface ImageRef {
	String getUrl();
}
