/*
 * A byId result whose NewsDetail fragment data may be null, exposed as newsDetailFragmentImpl.
 */
package news.detail

import app.content.published.NewsDetail

data class OtherById(val __typename: String, val newsDetail: NewsDetail?): NewsTeaserDetail {
    override val newsDetailFragmentImpl: NewsDetail?
        get() = newsDetail
}
