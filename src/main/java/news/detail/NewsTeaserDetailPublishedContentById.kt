/*
 * A byId result whose NewsDetail fragment data is non-null and exposed through
 * newsDetailFragmentImpl.
 */
package news.detail

import app.content.published.NewsDetail

    data class NewsTeaserDetailPublishedContentById(val __typename: String, val newsDetail: NewsDetail): NewsTeaserDetail {
        override val newsDetailFragmentImpl: NewsDetail
            get() =  newsDetail

    }
