package news.detail

import app.content.published.NewsDetail

/**
 * The byId content of GetNewsDetails: NewsTeaserDetailPublishedContentById for a news article,
 * OtherById for any other content type.
 */
interface NewsTeaserDetail {
    val newsDetailFragmentImpl: NewsDetail?
}
