// The names under which the explore page's, the current shows' and the livestream asset's
// adapters call the shared PublishedContentAdapter instances (its kind in brackets), typed by what
// that kind reads.
@file:Suppress("UNCHECKED_CAST")

package app.content.adapter2

import app.content5.BaseTeaserDetail
import app.content5.CardRendererHolder
import app.content5.CardTextHolder
import app.content5.ChapterTextHolder
import app.content5.HeaderImageSource
import app.content5.HeaderImageSource1
import app.content5.HeaderImageSource3
import app.content5.HeaderImageSource5
import app.content5.TeaserDetail
import com.apollographql.apollo3.api.Adapter

/** teaserDetail of a hero teaser (kind 6). */
internal val radioDetailContentAdapter: Adapter<TeaserDetail>
    get() = PublishedContentAdapter.radioDetailPublishedContentAdapter as Adapter<TeaserDetail>

/** headerImage of an audio teaser (kind 0). */
internal val imageMediaAdapter: Adapter<HeaderImageSource1>
    get() = PublishedContentAdapter.imageMediaAdapter as Adapter<HeaderImageSource1>

/** headerImage of an audio podcast (kind 2). */
internal val imageMediaWrapperAdapter: Adapter<HeaderImageSource3>
    get() = PublishedContentAdapter.imageMediaWrapperAdapter as Adapter<HeaderImageSource3>

/** headerImage of a radio detail page (kind 5). */
internal val PublishedContentAdapter.Companion.pageContentAdapter: Adapter<HeaderImageSource>
    get() = baseDetailPageContentAdapter as Adapter<HeaderImageSource>

/** headerImage of a livestream (kind 4). */
internal val PublishedContentAdapter.Companion.videoTeaserAdapter: Adapter<HeaderImageSource5>
    get() = audioTeaserDetailPublishedContentAdapter as Adapter<HeaderImageSource5>

/** headerImage of a detail page (kind 7). */
internal val PublishedContentAdapter.Companion.chapterTextHolderAdapter: Adapter<ChapterTextHolder>
    get() = videoTeaserDetailPublishedContentAdapter as Adapter<ChapterTextHolder>

/** headerImage of a livestream asset (kind 9). */
internal val mediaReferenceAdapter: Adapter<CardTextHolder>
    get() = PublishedContentAdapter.contentAssetAdapter as Adapter<CardTextHolder>

/** A livestream asset (kind 10). */
internal val fallbackContentAdapter: Adapter<CardRendererHolder>
    get() = PublishedContentAdapter.publishedContentTeaserDetailAdapter as Adapter<CardRendererHolder>

/** teaserDetail of a current show (kind 8). */
internal val PublishedContentAdapter.Companion.audioContentAdapter: Adapter<BaseTeaserDetail>
    get() = baseDetailPagePublishedContentTeaserDetailAdapter as Adapter<BaseTeaserDetail>
