/*
 * Gives access to one ContentNode, the shared published-content fragment shape.
 */
package app.content.graphql3;

public interface ContentHolder {
    ContentNode content();
}
