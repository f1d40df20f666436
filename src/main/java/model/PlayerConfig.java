/*
 * Gives a player setup's title, its MediaArticleItem source and its NewsArticleItem options.
 */
package model;

import app.article.fragment.MediaArticleItem;
import app.article.fragment.NewsArticleItem;

public interface PlayerConfig {

    public abstract String getTitle();

    public abstract MediaArticleItem getSource();

    public abstract NewsArticleItem getOptions();


}
