/*
 * Combines ValueFlow and EpisodeEdge into one type that declares no members of its own.
 */
package flow;

public interface ConnectionData extends ValueFlow, EpisodeEdge {
}
