/*
 * Contract for objects that expose two published-content parts: metadata and source.
 */
package app.article.fragment;

public interface MediaContainer {
  public abstract OnBaseDetailPagePublishedContent getMetadata();

  public abstract OnBaseMediaDetailPagePublishedContent getSource();
}
