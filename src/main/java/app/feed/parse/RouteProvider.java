/*
 * Contract for anything that can supply its FeedSource.
 */
package app.feed.parse;

public interface RouteProvider
{
   FeedSource getSource();
}
