/*
 * Exposes an image link as two strings: its alternative text and its URL.
 */
package app.content.graphql;

public interface ImageLinks {
	String getAltText();

	String getUrl();
}
