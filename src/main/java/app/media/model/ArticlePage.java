/*
 * Value holder pairing a news list with its PageInfo, with equality, hashing and text form all
 * built from both.
 */
package app.media.model;

import java.util.List;

import app.content4.PageInfo;

public final class ArticlePage {
    /**
     * Typed Object though the constructor takes a List; both fields must be non-null because
     * equals and hashCode call methods on them.
     */
    public final Object news;
    public final PageInfo pageInfo;

    public ArticlePage(List list, PageInfo pageInfo) {
        this.news = list;
        this.pageInfo = pageInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticlePage)) {
            return false;
        }
        ArticlePage articlePage = (ArticlePage) obj;
        return this.news.equals(articlePage.news) && this.pageInfo.equals(articlePage.pageInfo);
    }

    @Override
    public final int hashCode() {
        // Example: a news hash of 2 and a pageInfo hash of 5 give 2 * 31 + 5 = 67.
        return this.pageInfo.hashCode() + (this.news.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ArticlePage(news=" + this.news + ", pageInfo=" + this.pageInfo + ")";
    }
}
