/*
 * Read-only accessors for a poster: type name, square and plain image URLs, aspect-ratio item,
 * title and caption.
 */
package app.article.fragment;

public interface VideoPoster {
  public abstract String getTypeName();

  public abstract String getSquareImageUrl();

  public abstract String getImageUrl();

  public abstract ImagePublishedMediaItem getAspectRatio();

  public abstract String getTitle();

  public abstract String getCaption();
}
