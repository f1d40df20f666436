/*
 * Read-only contract for one article: text fields, publication time, an ImageSource, pinned and
 * breaking flags, and an untyped news list.
 */
package app.media.model;

import java.time.LocalDateTime;
import java.util.List;

import app.content4.ImageSource;

public interface ArticleInfo {
    LocalDateTime getPublishedAt();

    ImageSource getPageInfo();

    boolean isPinned();

    List getNews();

    String getHeadline();

    String getSummary();

    String getLink();

    boolean isBreaking();

    String getImageUrl();
}
