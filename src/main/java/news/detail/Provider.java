/*
 * Single-method supplier that hands out a NewsDetail through get().
 */
package news.detail;

import app.content.published.NewsDetail;

public interface Provider {
    public NewsDetail get();
}
