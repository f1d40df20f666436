/*
 * Pairs a string URL with the LinkAction returned by getAction.
 */
package app.content.graphql;

public interface LinkHolder {
	LinkAction getAction();

	String getUrl();
}
