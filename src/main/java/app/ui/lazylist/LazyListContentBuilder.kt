/*
 * Fills a lazy list scope for one of three screens: a media list, an item detail page or an artist
 * page. The layout is chosen by the kind that each secondary constructor fixes. Each constructor
 * stores its arguments in the shared slots of the private constructor, so one field holds a
 * different type per kind, and invoke casts it back on that kind's branch. On invoke the scope
 * gets a set sequence of items, each wrapped in a ComposableLambdaImpl and added through
 * ItemListScope.addItem. Each branch ends by passing the scope, a list or feed and an entries
 * builder to G0_2.M.
 */
package app.ui.lazylist

import androidx.fragment.app.G0_2
import artist.ArtistUiState
import blocks.BlockContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import detail.DetailBody
import detail.WrappedContent
import itemdetail.ItemDetailState
import lazylayout.ItemListScope
import listbuilders.ListEntriesBuilder
import app.content4.MediaTypeFilter
import medialist.MediaListState
import paging.PagedFeed
import rows.PagedRowContent
import runtime.StateHolder
import screen.ScreenController
import sections.QueueSection
import sections.SectionContent
import sections.StatusSection

// kind picks the layout: 0 media list, 1 item detail, 2 artist page
class LazyListContentBuilder private constructor(
    private val kind: Int,
    private val uiState: Any,
    private val controller: ScreenController,
    private val pagedFeed: PagedFeed,
    private val onFeedAction: Function1<*, *>,
    private val onItemClick: Function1<*, *>,
    private val onHeaderAction: Function0<*>,
    private val secondaryAction: Function<*>,
    private val secondaryValue: Any,
    private val tertiaryValue: Any,
    private val trailingValue: Function<*>,
) : (Any?) -> Any? {

    /**
     * Media-list form with kind 0. secondaryAction and secondaryValue go to the download queue
     * section, tertiaryValue to the queued and downloaded sections, and trailingValue to the
     * available section.
     */
    constructor(
        uiState: MediaListState,
        controller: ScreenController,
        pagedFeed: PagedFeed,
        onFeedAction: Function1<*, *>,
        onItemClick: Function1<*, *>,
        onHeaderAction: Function0<*>,
        secondaryAction: Function1<*, *>,
        secondaryValue: StateHolder,
        tertiaryValue: Function1<*, *>,
        trailingValue: Function1<*, *>,
    ) : this(
        0,
        uiState,
        controller,
        pagedFeed,
        onFeedAction,
        onItemClick,
        onHeaderAction,
        secondaryAction,
        secondaryValue,
        tertiaryValue,
        trailingValue
    )

    /**
     * Item-detail form with kind 1. secondaryAction must be a ComposableLambdaImpl because branch
     * 1 wraps it as the header, and tertiaryValue, trailingValue and secondaryValue go to
     * DetailBody.
     */
    constructor(
        uiState: ItemDetailState,
        controller: ScreenController,
        pagedFeed: PagedFeed,
        onFeedAction: Function1<*, *>,
        secondaryAction: ComposableLambdaImpl,
        onItemClick: Function1<*, *>,
        onHeaderAction: Function0<*>,
        tertiaryValue: Function0<*>,
        trailingValue: Function2<*, *, *>,
        secondaryValue: Function0<*>,
    ) : this(
        1,
        uiState,
        controller,
        pagedFeed,
        onFeedAction,
        onItemClick,
        onHeaderAction,
        secondaryAction,
        secondaryValue,
        tertiaryValue,
        trailingValue
    )

    /**
     * Artist form with kind 2, whose parameter order differs from the other constructors.
     * tertiaryValue carries a second PagedFeed used for the release list, pagedFeed gates the
     * story row, and trailingValue is the header composable.
     */
    constructor(
        pagedFeed: PagedFeed,
        uiState: ArtistUiState,
        controller: ScreenController,
        tertiaryValue: PagedFeed,
        onFeedAction: Function1<*, *>,
        trailingValue: ComposableLambdaImpl,
        onHeaderAction: Function0<*>,
        secondaryValue: Function0<*>,
        onItemClick: Function1<*, *>,
        secondaryAction: Function1<*, *>,
    ) : this(
        2,
        uiState,
        controller,
        pagedFeed,
        onFeedAction,
        onItemClick,
        onHeaderAction,
        secondaryAction,
        secondaryValue,
        tertiaryValue,
        trailingValue
    )

    /**
     * Every branch returns Unit, and p1 must be an ItemListScope. A kind other than 0 or 1 takes
     * the artist layout. The casts of the shared fields only succeed when the object came from the
     * constructor that matches kind.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as ItemListScope
            val state = uiState as MediaListState
            // The header section is added before any status or list section, so it stays at the
            // top of the list.
            SectionContent(controller, state, onItemClick, onHeaderAction).let {
                ItemListScope.addItem(scope, null, ComposableLambdaImpl(1121058648, it, true), 3)
            }
            val downloadQueue = state.downloadQueue
            // Selection mode takes priority. While it is on, the download queue section is left
            // out even if the queue has items; otherwise the queue appears only when it is not
            // empty.
            if (state.isSelectionMode) {
                StatusSection(controller, 1).let {
                    ItemListScope.addItem(scope, null, ComposableLambdaImpl(1849717341, it, true), 3)
                }
            } else if (downloadQueue.items.isNotEmpty()) {
                // The queue section receives the download queue plus the callback and the state
                // holder that were passed to the media-list constructor.
                QueueSection(
                    downloadQueue,
                    secondaryAction as Function1<*, *>,
                    secondaryValue as StateHolder,
                    4
                ).let {
                    ItemListScope.addItem(scope, null, ComposableLambdaImpl(-1562499271, it, true), 3)
                }
            }
            val isUpdatingList = state.isUpdatingList
            // The update and network checks are independent of the selection branch, so these
            // status items can appear together with the selection or queue section.
            if (isUpdatingList) {
                StatusSection(controller, 2).let {
                    ItemListScope.addItem(scope, null, ComposableLambdaImpl(-480747066, it, true), 3)
                }
            }
            val isNetworkUnavailable = state.isNetworkUnavailable
            if (isNetworkUnavailable) {
                StatusSection(controller, 3).let {
                    ItemListScope.addItem(scope, null, ComposableLambdaImpl(1185126629, it, true), 3)
                }
            }
            val isQueuedListEmpty = state.queuedList.isEmpty()
            // tertiaryValue is shared by the queued and downloaded sections, which differ only in
            // the last index passed to MediaSection.
            val tertiaryAction = tertiaryValue as Function1<*, *>
            // The queued section needs a non-empty queued list, an available network and a media
            // filter other than AUDIO. For example, two queued items with the network up still
            // stay hidden while AUDIO is selected.
            if (!isQueuedListEmpty && !isNetworkUnavailable && state.selectedMediaType != MediaTypeFilter.AUDIO) {
                MediaSection(controller, state, tertiaryAction, 0).let {
                    ItemListScope.addItem(scope, null, ComposableLambdaImpl(-1443966972, it, true), 3)
                }
            }
            // Downloaded items are hidden while the list is updating, whereas the queued section
            // depends on the network flag instead.
            if (state.downloadedList.isNotEmpty() && !isUpdatingList) {
                MediaSection(controller, state, tertiaryAction, 1).let {
                    ItemListScope.addItem(
                        scope,
                        null,
                        ComposableLambdaImpl(
                            221906723,
                            it,
                            true
                        ),
                        3
                    )
                }
            }
            // The available-list status and the available items are checked separately, so the
            // status item can show with an empty list and the reverse.
            if (state.isAvailableList) {
                StatusSection(controller, 4).let {
                    ItemListScope.addItem(scope, null, ComposableLambdaImpl(1887780418, it, true), 3)
                }
            }
            if (state.availableList.isNotEmpty()) {
                // Only this section takes trailingValue as its callback.
                MediaSection(controller, state, trailingValue as Function1<*, *>, 2).let {
                    ItemListScope.addItem(scope, null, ComposableLambdaImpl(-741313183, it, true), 3)
                }
            }
            // Passes the pending action and the paged feed along with MultiActionLambda kind 0,
            // which appends an ExtraEntry holding the screen name to the list it is given and
            // returns that list.
            G0_2.M(
                controller,
                scope,
                state.pendingAction,
                pagedFeed,
                onFeedAction,
                MultiActionLambda(state, 0),
                0,
                false,
                false,
                false,
                480
            )
            Unit
        }
        1 -> {
            val scope = p1 as ItemListScope
            // In this layout the header is the ComposableLambdaImpl stored in secondaryAction. It
            // is wrapped in WrappedContent and added before the body, so it heads the list.
            val header = WrappedContent(secondaryAction as ComposableLambdaImpl, 1)
            ItemListScope.addItem(scope, null, ComposableLambdaImpl(1921038282, header, true), 3)
            val onTrailingEvent = trailingValue as Function2<*, *, *>
            val onSecondaryClick = secondaryValue as Function0<*>
            val state = uiState as ItemDetailState
            // DetailBody gets the state and five callbacks. tertiaryValue, trailingValue and
            // secondaryValue must hold the Function0, Function2 and Function0 that the item-detail
            // constructor requires.
            val body = DetailBody(
                state,
                onItemClick,
                onHeaderAction,
                tertiaryValue as Function0<*>,
                onTrailingEvent,
                onSecondaryClick
            )
            ItemListScope.addItem(scope, null, ComposableLambdaImpl(899630451, body, true), 3)
            val pinnedItems = state.pinnedItems
            // MultiActionLambda kind 16 builds the detail entries from this state's item. It uses
            // the owner's name or else the title, plus an image list that holds the item's image
            // url when one is present.
            val entriesBuilder = MultiActionLambda(state, 16)
            G0_2.M(
                controller,
                scope,
                pinnedItems,
                pagedFeed,
                onFeedAction,
                entriesBuilder,
                0,
                false,
                false,
                false,
                480
            )
            Unit
        }
        else -> {
            val scope = p1 as ItemListScope
            // In the artist layout the header composable lives in trailingValue, not in
            // secondaryAction as in the detail layout.
            val header = WrappedContent(trailingValue as ComposableLambdaImpl, 3)
            ItemListScope.addItem(scope, null, ComposableLambdaImpl(1002435474, header, true), 3)
            val onSecondaryClick = secondaryValue as Function0<*>
            val state = uiState as ArtistUiState
            val headerContent = SectionContent(
                5,
                controller,
                state,
                onHeaderAction,
                onSecondaryClick
            )
            ItemListScope.addItem(scope, null, ComposableLambdaImpl(203261115, headerContent, true), 3)
            val blockContent = BlockContent(20, controller, state)
            ItemListScope.addItem(scope, null, ComposableLambdaImpl(-828200102, blockContent, true), 3)

            // The story row needs both a first feed with a count above 0 and a non-null story
            // list. With a count of 0 the row is skipped even when stories exist.
            if (pagedFeed.count > 0 && state.artistStoryList != null) {
                PagedRowContent(
                    state,
                    controller,
                    pagedFeed,
                    onItemClick,
                    secondaryAction as Function1<*, *>,
                    4
                ).let {
                    ItemListScope.addItem(scope, null, ComposableLambdaImpl(1502873879, it, true), 3)
                }
            }
            val artistReleases = state.artistReleases
            // Unlike the other branches, the entries come from ListEntriesBuilder, and the feed is
            // the second PagedFeed taken from tertiaryValue, with different trailing arguments to
            // G0_2.M.
            val entriesBuilder = ListEntriesBuilder(state, 0)
            G0_2.M(
                controller,
                scope,
                artistReleases,
                tertiaryValue as PagedFeed,
                onFeedAction,
                entriesBuilder,
                1,
                false,
                false,
                false,
                448
            )
            Unit
        }
    }
}
