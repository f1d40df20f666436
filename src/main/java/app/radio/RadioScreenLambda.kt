/*
 * Draws several screen bodies from one composable function object: a station details column, show
 * and podcast episode lists, a program screen, and a guide. One of three constructors fills eight
 * fields. The first constructor fixes variant 0 and the third fixes variant 4; the second takes
 * the variant from its caller. invoke dispatches on the variant: 3 goes to ProgramScreenContent,
 * and any value outside 0 to 3 falls to the guide branch. Most fields are typed Any and hold a
 * different role under each constructor, so each branch casts them back to what its constructor
 * stored. Callbacks are wrapped in adapters remembered with those callbacks as keys, so an adapter
 * is rebuilt only when its key changes.
 */
package app.radio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.O0_2
import androidx.datastore.preferences.protobuf.d_2
import androidx.datastore.preferences.protobuf.o0_2
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics.GuideScreen
import app.analytics.NamedScreen
import app.episodes.EpisodeListContent
import app.guide.GuideState
import app.guide.ui.PageChangeHandler
import app.guide.ui.PagerScrollSync
import app.playback.PlaybackActionInvoker
import app.podcast.MelvaTraState
import app.podcast.effect.PodcastEpisodesEffect
import app.program.ProgramCallback
import app.program.ProgramState
import app.radio.detail.StationDetailsState
import app.pages.ShowDetailState
import app.show.effect.ShowEpisodesEffect
import ui.ThemeDefaults.LocalAppColors
import ui.ThemeDefaults.LocalAppDimensions
import app.ui.action.ActionInvoker
import app.ui.action.ContactActionInvoker
import app.ui.behavior.ActionForwarder
import app.ui.behavior.ScreenScrollBehavior
import app.ui.button.ButtonSize
import app.ui.buttons.buttonStyle
import app.ui.callback.CallbackAdapter
import app.ui2.ComposeHelpers
import app.ui.feedback.ErrorView
import app.ui.feedback.ShowProgressBar
import app.ui.icon.IconInset
import app.ui.image.NetworkImage
import app.ui.image.pulseRing
import app.ui.indicator.PlayingIndicator
import app.ui.layout.plus
import app.ui.loading.LoadingView
import app.ui.result.ResultActionInvoker
import app.ui.screen.ScreenScope
import app.ui.screen.ScreenSlotContent
import app.ui.trigger.ActionTrigger
import app.ui.widget.CircleIconButton
import app.ui.widget.toColor
import dev.chrisbanes.haze.HazeState
import za.co.ellevio.kfm945.R

/**
 * Screen content bodies that share one set of captured values; [variant] selects the body.
 */
@Suppress("UNCHECKED_CAST")
class RadioScreenLambda : @Composable (Any) -> Unit {
    /**
     * Chooses the branch in invoke: 0 station details, 1 show, 2 podcast, 3 program, and anything
     * else the guide. Only the constructors set it.
     */
    val variant: Int
    /**
     * Holds the ScreenScope under the first constructor and a HazeState under the other two. The
     * name fits only the second case.
     */
    val hazeState: Any
    /**
     * Holds the StationDetailsState for variant 0, the tint State<Color> for variants 1 to 3, and
     * the GuideState for the guide branch.
     */
    val tintState: Any
    /**
     * Holds the play callback for variant 0, the blur radius State<Dp> for variants 1 to 3, and
     * the retry callback that the guide's ErrorView receives.
     */
    val blurState: Any
    /**
     * The only callback field with a concrete function type. Every branch sends user actions
     * through it, usually wrapped in a remembered adapter.
     */
    val onAction: (Any?) -> Unit
    /**
     * Holds the line-up callback for variant 0, the open callback for variants 1 to 3, and the
     * guide's LazyListState.
     */
    val onNavigate: Any
    /**
     * Holds the WhatsApp callback for variant 0. For variants 1 to 3 it holds ShowDetailState,
     * MelvaTraState or ProgramState, and for the guide it holds the PagerState.
     */
    val uiState: Any
    /**
     * Holds the email callback for variant 0, the ScreenScrollBehavior for variants 1 to 3, and
     * the guide's dismiss-message callback.
     */
    val scrollBehavior: Any

    /**
     * Builds the station details body. The parameters land in fields whose names do not match
     * their roles, so the variant 0 branch of invoke must cast them in exactly this mapping.
     */
    constructor(
        screenScope: ScreenScope,
        state: StationDetailsState,
        onPlay: () -> Unit,
        onAction: (Any?) -> Unit,
        onOpenLineUp: (Any?) -> Unit,
        onWhatsApp: (Any?) -> Unit,
        onEmail: (Any?) -> Unit,
    ) {
        variant = 0
        hazeState = screenScope
        tintState = state
        blurState = onPlay
        this.onAction = onAction
        onNavigate = onOpenLineUp
        uiState = onWhatsApp
        scrollBehavior = onEmail
    }

    /**
     * Builds the haze-wrapped bodies. The caller must pass variant 1, 2 or 3 together with a
     * uiState of the matching type: ShowDetailState, MelvaTraState or ProgramState. Any other
     * variant reaches a branch whose casts expect another constructor's field layout.
     */
    constructor(
        hazeState: HazeState,
        tint: State<Color>,
        blurRadius: State<Dp>,
        uiState: Any,
        onAction: (Any?) -> Unit,
        scrollBehavior: ScreenScrollBehavior,
        onNavigate: (Any?) -> Unit,
        variant: Int,
    ) {
        this.variant = variant
        this.hazeState = hazeState
        tintState = tint
        blurState = blurRadius
        this.uiState = uiState
        this.onAction = onAction
        this.scrollBehavior = scrollBehavior
        this.onNavigate = onNavigate
    }

    /**
     * Builds the guide body, and variant 4 lands in the else branch of invoke. The caller owns
     * listState and pagerState, so scroll and page position last as long as the caller keeps them.
     */
    constructor(
        hazeState: HazeState,
        state: GuideState,
        onRetry: () -> Unit,
        listState: LazyListState,
        pagerState: PagerState,
        onAction: (Any?) -> Unit,
        onDismissMessage: () -> Unit,
    ) {
        variant = 4
        this.hazeState = hazeState
        tintState = state
        blurState = onRetry
        onNavigate = listState
        uiState = pagerState
        this.onAction = onAction
        scrollBehavior = onDismissMessage
    }

    /**
     * Variant 3 body. It uses the same haze box as variants 1 and 2, and reads the tint and blur
     * State values during composition, so a change to either recomposes the box.
     */
    @Composable
    private fun ProgramScreenContent(scope: Any) {
        val screenScope = scope as ScreenScope
        Box(
            modifier = ComposeHelpers.inspectionSafeHaze(
                Modifier,
                hazeState as HazeState,
                (tintState as State<Color>).value,
                (blurState as State<Dp>).value,
            ),
        ) {
            // Content shows an optional header above a LoadingView, and Error shows a retry view.
            // Data passes the loaded state, the scroll behavior and a set of adapters to O0_2.H.
            // Any other ProgramState draws nothing inside the haze box.
            when (val state = uiState as ProgramState) {
                is ProgramState.Content -> {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Without a header, the Spacer reserves the same top-bar inset, so
                        // LoadingView starts below the top bar either way.
                        if (state.header != null) {
                            val headerModifier = Modifier.padding(top = screenScope.topBarPadding().calculateTopPadding())
                            d_2.d(state.header.title, state.header.details, headerModifier)
                        } else {
                            Spacer(modifier = Modifier.height(screenScope.topBarPadding().calculateTopPadding()))
                        }
                        LoadingView(modifier = Modifier.fillMaxSize())
                    }
                }
                is ProgramState.Error -> {
                    // Content padding plus the bottom navigation inset keeps the error view above
                    // the navigation area. Retry goes through an adapter remembered with onAction
                    // as its key.
                    ErrorView(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(screenScope.contentPadding())
                            .padding(bottom = screenScope.navigationPadding().calculateBottomPadding()),
                        error = state.error,
                        onRetry = remember(onAction) { ActionInvoker(26, onAction) },
                    )
                }
                is ProgramState.Data -> {
                    O0_2.O(NamedScreen(state.program.name))
                    // Every adapter here uses onAction as its remember key, so all of them are
                    // recreated together when the action callback changes. Under the second
                    // constructor, onNavigate holds the navigation callback, which is why it is
                    // cast to a function here.
                    O0_2.H(
                        screenScope,
                        scrollBehavior as ScreenScrollBehavior,
                        state,
                        remember(onAction) { ActionInvoker(27, onAction) },
                        remember(onAction) { ResultActionInvoker(10, onAction) },
                        remember(onAction) { ActionForwarder(onAction, 6) },
                        remember(onAction) { ActionInvoker(28, onAction) },
                        remember(onAction) { ActionInvoker(29, onAction) },
                        remember(onAction) { ActionTrigger(0, onAction) },
                        onNavigate as (Any?) -> Unit,
                        Modifier.fillMaxSize(),
                        rememberComposableLambda(220116323, true, ScreenSlotContent(7, screenScope, state)),
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Dispatches on variant. Variants 1 to 4 use scope as the ScreenScope, while variant 0 ignores
     * scope and takes its ScreenScope from the hazeState field.
     */
    @Composable
    override fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                val screenScope = hazeState as ScreenScope
                val state = tintState as StationDetailsState
                val station = state.station
                // The column adds 43 dp at the top and 16 dp at the bottom to the scope's content
                // padding, and centres every child horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(screenScope.contentPadding() + PaddingValues(top = 43.dp, bottom = 16.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // One value sizes both the pulse ring and the logo image, so they stay in
                    // step.
                    val logoSize = 167.dp
                    // The pulse ring is added only while playing. It sits before clip in the
                    // chain, so the circle clip applies only to the modifiers and content after
                    // it.
                    val logoModifier = if (state.isPlaying) {
                        Modifier.pulseRing(state.themeColor.toColor(), logoSize)
                    } else {
                        Modifier
                    }
                    Box(modifier = logoModifier.clip(CircleShape), contentAlignment = Alignment.Center) {
                        NetworkImage(Modifier.size(logoSize), station.logoUrl)
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = station.name,
                        modifier = Modifier.padding(
                            screenScope.contentPadding() + PaddingValues(horizontal = d_2.F().horizontalPadding),
                        ),
                        style = d_2.M().title.large.bold,
                        color = d_2.E().textPrimary,
                        textAlign = TextAlign.Center,
                    )
                    // isPlaying is read once, so the progress bar, the button labels and icons,
                    // and the current-title row all use the same value within one composition.
                    val isPlaying = state.isPlaying
                    if (isPlaying) {
                        // progress is remembered without keys. It survives recomposition but
                        // restarts at 0 each time the playing branch enters composition.
                        val progress = remember { mutableFloatStateOf(0f) }
                        // Keyed on Unit, the effect starts once when the playing branch enters
                        // composition and is cancelled when playback stops and the branch leaves.
                        // ProgressTicker receives state and the progress holder it updates.
                        LaunchedEffect(Unit, block = remember(state) { ProgressTicker(state, progress, null) })
                        Spacer(modifier = Modifier.height(18.dp))
                        // Both bar colours come from the theme colour; the second is that colour
                        // at 0.2 alpha. The show's start and end are passed alongside the progress
                        // value.
                        ShowProgressBar(
                            Modifier.padding(
                                screenScope.contentPadding() + PaddingValues(horizontal = d_2.F().horizontalPadding),
                            ),
                            progress.floatValue,
                            station.showStart,
                            station.showEnd,
                            state.themeColor.toColor(),
                            state.themeColor.toColor().copy(alpha = 0.2f),
                        )
                    }
                    // 20 dp pads the button row and is reused as the email icon's inset.
                    val spacing = 20.dp
                    Row(
                        modifier = Modifier.padding(spacing),
                        horizontalArrangement = Arrangement.spacedBy(7.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The title and icon both switch on isPlaying, so one button acts as both
                        // play and stop.
                        val playTitle = if (isPlaying) {
                            stringResource(R.string.radio_station_button_stop_title)
                        } else {
                            stringResource(R.string.radio_station_button_play_title)
                        }
                        val contact = state.contact
                        // The play button is tinted with the contact's buttonColor, while the
                        // line-up button uses the default medium style.
                        val playStyle = buttonStyle(ButtonSize.MEDIUM, contact.buttonColor.toColor())
                        val playIcon = if (isPlaying) {
                            painterResource(R.drawable.ic_stop)
                        } else {
                            painterResource(R.drawable.ic_play)
                        }
                        // Under the first constructor, blurState holds onPlay. The adapter's
                        // remember keys are the same three values it captures: state, onPlay and
                        // onAction.
                        val onPlay = blurState as () -> Unit
                        ComposeHelpers.AppButton(
                            text = playTitle,
                            style = playStyle,
                            icon = playIcon,
                            onClick = remember(state, onPlay, onAction) {
                                PlaybackActionInvoker(state, 1, onPlay, onAction)
                            },
                        )
                        val lineUpTitle = stringResource(R.string.radio_station_open_line_up)
                        val lineUpStyle = buttonStyle(ButtonSize.MEDIUM)
                        // Under the first constructor, onNavigate holds onOpenLineUp. The adapter
                        // is rebuilt when either the callback or the state changes.
                        val onOpenLineUp = onNavigate as (Any?) -> Unit
                        ComposeHelpers.AppButton(
                            text = lineUpTitle,
                            style = lineUpStyle,
                            onClick = remember(onOpenLineUp, state) { ProgramCallback(10, onOpenLineUp, state) },
                        )
                        // Only null hides a contact button. Blank values are not filtered here,
                        // unlike the schedule titles below. The number is a remember key, so the
                        // adapter picks up a new number.
                        val whatsAppNumber = contact.whatsAppNumber
                        if (whatsAppNumber != null) {
                            val onWhatsApp = uiState as (Any?) -> Unit
                            CircleIconButton(
                                painterResource(R.drawable.ic_whatsapp),
                                containerColor = d_2.E().whatsApp,
                                onClick = remember(onWhatsApp, whatsAppNumber) {
                                    ContactActionInvoker(1, whatsAppNumber, onWhatsApp)
                                },
                            )
                        }
                        // Under the first constructor, scrollBehavior holds the email callback.
                        // The email address is a remember key for its adapter.
                        val email = contact.email
                        if (email != null) {
                            val onEmail = scrollBehavior as (Any?) -> Unit
                            CircleIconButton(
                                painterResource(R.drawable.ic_email),
                                iconInset = IconInset(spacing),
                                containerColor = d_2.E().primary,
                                contentColor = d_2.E().onPrimary,
                                onClick = remember(onEmail, email) { ContactActionInvoker(2, email, onEmail) },
                            )
                        }
                    }
                    // Safe calls make a null schedule, or a null previous, current or next entry,
                    // yield null. isNullOrBlank then hides that line, and it also hides empty or
                    // whitespace titles.
                    val schedule = state.schedule
                    val previousTitle = schedule?.previous?.title
                    val nextTitle = schedule?.next?.title
                    val currentTitle = schedule?.current?.title
                    if (!previousTitle.isNullOrBlank()) {
                        Text(
                            text = stringResource(R.string.radio_station_last, previousTitle),
                            modifier = Modifier.padding(
                                screenScope.contentPadding() + PaddingValues(horizontal = d_2.F().horizontalPadding),
                            ),
                            color = d_2.E().textSecondary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = d_2.M().caption.regular,
                        )
                    }
                    // The current title appears only while playing, next to a PlayingIndicator in
                    // the contact button colour. The previous and next lines show regardless of
                    // playback.
                    if (isPlaying && !currentTitle.isNullOrBlank()) {
                        val indicatorSpacing = 8.dp
                        Spacer(modifier = Modifier.height(indicatorSpacing))
                        Row(
                            modifier = Modifier.padding(
                                screenScope.contentPadding() + PaddingValues(horizontal = d_2.F().horizontalPadding),
                            ),
                            horizontalArrangement = Arrangement.spacedBy(indicatorSpacing),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            PlayingIndicator(state.contact.buttonColor.toColor())
                            Text(
                                text = currentTitle,
                                color = d_2.E().textPrimary,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = d_2.M().body.medium.semiBold,
                            )
                        }
                    }
                    // Only the next line gets an 8 dp spacer above it. The previous line sits
                    // directly under the button row.
                    if (!nextTitle.isNullOrBlank()) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.radio_station_next, nextTitle),
                            modifier = Modifier.padding(
                                screenScope.contentPadding() + PaddingValues(horizontal = d_2.F().horizontalPadding),
                            ),
                            color = d_2.E().textSecondary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = d_2.M().caption.regular,
                        )
                    }
                }
            }
            // Show details body. Loading and Error sit below the top-bar inset, and Content shows
            // a paged episode list inside the haze box.
            1 -> {
                val screenScope = scope as ScreenScope
                Box(
                    modifier = ComposeHelpers.inspectionSafeHaze(
                        Modifier,
                        hazeState as HazeState,
                        (tintState as State<Color>).value,
                        (blurState as State<Dp>).value,
                    ),
                ) {
                    when (val state = uiState as ShowDetailState) {
                        is ShowDetailState.Loading -> {
                            LoadingView(
                                modifier = Modifier
                                    .padding(top = screenScope.topBarPadding().calculateTopPadding())
                                    .padding(screenScope.contentPadding()),
                            )
                        }
                        is ShowDetailState.Error -> {
                            ErrorView(
                                modifier = Modifier
                                    .padding(top = screenScope.topBarPadding().calculateTopPadding())
                                    .padding(screenScope.contentPadding()),
                                error = state.error,
                                onRetry = remember(onAction) { ActionInvoker(17, onAction) },
                            )
                        }
                        is ShowDetailState.Content -> {
                            // The unsupported-location message shows while the flag is true, and
                            // its adapter is remembered with onAction as its key.
                            if (state.showUnsupportedLocation) {
                                screenScope.ShowMessage(
                                    stringResource(R.string.unsupported_location_Details),
                                    remember(onAction) { ResultActionInvoker(5, onAction) },
                                )
                            }
                            // listState and coroutineScope are remembered here and passed into
                            // EpisodeListContent together with the paging items.
                            val listState = rememberLazyListState()
                            val coroutineScope = rememberCoroutineScope()
                            // collectAsLazyPagingItems turns the episode paging flow into
                            // LazyPagingItems, which recompose when pages or load states change.
                            val episodes = state.episodes.collectAsLazyPagingItems()
                            // The keys restart ShowEpisodesEffect when the show id, item count,
                            // load state or onAction changes. The effect therefore runs again for
                            // each new page and each load-state transition.
                            LaunchedEffect(
                                state.show.id,
                                episodes.itemCount,
                                episodes.loadState,
                                onAction,
                                block = remember(episodes, state, onAction) {
                                    ShowEpisodesEffect(episodes, state, onAction, null)
                                },
                            )
                            val clips = state.clips.collectAsLazyPagingItems()
                            val onOpen = onNavigate as (Any?) -> Unit
                            // nestedScroll links the list to the scroll behavior's connection, so
                            // the list's scroll deltas pass through that connection before and
                            // after the list consumes them.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .nestedScroll((scrollBehavior as ScreenScrollBehavior).nestedScrollConnection),
                                state = listState,
                                contentPadding = screenScope.navigationPadding() +
                                    PaddingValues(horizontal = LocalAppDimensions.current.horizontalPadding),
                                content = remember(state, onAction, episodes, coroutineScope, listState, screenScope, clips, onOpen) {
                                    EpisodeListContent(state, episodes, screenScope, clips, onOpen, onAction, coroutineScope, listState, 1)
                                },
                            )
                        }
                    }
                }
            }
            // Podcast body. It follows the show branch, but is driven by MelvaTraState, keyed on
            // the podcast id, and runs PodcastEpisodesEffect instead.
            2 -> {
                val screenScope = scope as ScreenScope
                Box(
                    modifier = ComposeHelpers.inspectionSafeHaze(
                        Modifier,
                        hazeState as HazeState,
                        (tintState as State<Color>).value,
                        (blurState as State<Dp>).value,
                    ),
                ) {
                    when (val state = uiState as MelvaTraState) {
                        is MelvaTraState.Loading -> {
                            LoadingView(
                                modifier = Modifier
                                    .padding(top = screenScope.topBarPadding().calculateTopPadding())
                                    .padding(screenScope.contentPadding()),
                            )
                        }
                        is MelvaTraState.Error -> {
                            ErrorView(
                                modifier = Modifier
                                    .padding(top = screenScope.topBarPadding().calculateTopPadding())
                                    .padding(screenScope.contentPadding()),
                                error = state.error,
                                onRetry = remember(onAction) { ActionInvoker(21, onAction) },
                            )
                        }
                        is MelvaTraState.Content -> {
                            // Same unsupported-location message as the show branch, with its own
                            // adapter remembered with onAction as its key.
                            if (state.showUnsupportedLocation) {
                                screenScope.ShowMessage(
                                    stringResource(R.string.unsupported_location_Details),
                                    remember(onAction) { ResultActionInvoker(8, onAction) },
                                )
                            }
                            val listState = rememberLazyListState()
                            val coroutineScope = rememberCoroutineScope()
                            val episodes = state.episodes.collectAsLazyPagingItems()
                            // The keys restart PodcastEpisodesEffect whenever the podcast id, item
                            // count, load state or onAction changes.
                            LaunchedEffect(
                                state.podcast.id,
                                episodes.itemCount,
                                episodes.loadState,
                                onAction,
                                block = remember(episodes, state, onAction) {
                                    PodcastEpisodesEffect(episodes, state, onAction, null)
                                },
                            )
                            val clips = state.clips.collectAsLazyPagingItems()
                            val onOpen = onNavigate as (Any?) -> Unit
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .nestedScroll((scrollBehavior as ScreenScrollBehavior).nestedScrollConnection),
                                state = listState,
                                contentPadding = screenScope.navigationPadding() +
                                    PaddingValues(horizontal = LocalAppDimensions.current.horizontalPadding),
                                content = remember(state, onAction, screenScope, episodes, coroutineScope, listState, clips, onOpen) {
                                    EpisodeListContent(state, episodes, screenScope, clips, onOpen, onAction, coroutineScope, listState, 2)
                                },
                            )
                        }
                    }
                }
            }
            // Variant 3 lives in its own function and shares the haze wrapper used by variants 1
            // and 2.
            3 -> ProgramScreenContent(scope)
            else -> {
                // Every variant other than 0 to 3 renders the guide, and the third constructor
                // uses 4. scope supplies the ScreenScope here.
                val screenScope = scope as ScreenScope
                // Here inspectionSafeHaze receives only the HazeState, with no tint or blur, and
                // the box fills the screen.
                Box(modifier = ComposeHelpers.inspectionSafeHaze(Modifier.fillMaxSize(), hazeState as HazeState)) {
                    // The image is cropped to fill the box, with the theme background colour drawn
                    // behind it.
                    Image(
                        painter = painterResource(R.drawable.im_epg_background),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(LocalAppColors.current.background, RectangleShape),
                        contentScale = ContentScale.Crop,
                    )
                    val state = tintState as GuideState
                    when (state) {
                        // Loading draws nothing in this when; the spinner at the end of the box
                        // covers it.
                        GuideState.Loading -> {}
                        is GuideState.Error -> {
                            // In the error state, the retry callback comes straight from
                            // blurState, where the third constructor stored onRetry.
                            ErrorView(
                                Modifier.fillMaxSize().padding(screenScope.navigationPadding()),
                                state.error,
                                false,
                                blurState as () -> Unit,
                            )
                        }
                        is GuideState.Content -> {
                            O0_2.O(GuideScreen)
                            // Both scroll states come from the third constructor, so they belong
                            // to the caller rather than to this composition.
                            val listState = onNavigate as LazyListState
                            val pagerState = uiState as PagerState
                            o0_2.d(
                                Modifier.fillMaxSize(),
                                listState,
                                pagerState,
                                screenScope.navigationPadding(),
                                remember(state, onAction) { PageChangeHandler(state, onAction) },
                            )
                            // The effect restarts when the entries, selected day or live index
                            // change, running PagerScrollSync again with the same pager and list
                            // states.
                            LaunchedEffect(
                                state.entries,
                                state.selectedDay,
                                state.liveIndex,
                                block = remember(listState, state, pagerState) {
                                    PagerScrollSync(pagerState, listState, null, state)
                                },
                            )
                            if (state.showUnsupportedLocation) {
                                // Under the third constructor, scrollBehavior holds
                                // onDismissMessage. The adapter is remembered with that callback
                                // as its key.
                                val onDismissMessage = scrollBehavior as () -> Unit
                                screenScope.ShowMessage(
                                    stringResource(R.string.unsupported_location_Details),
                                    remember(onDismissMessage) { CallbackAdapter(onDismissMessage, 7) },
                                )
                            }
                        }
                    }
                    // Spinner while the guide loads for the first time or refreshes
                    val isLoading = when (state) {
                        is GuideState.Content -> state.isRefreshing
                        is GuideState.Error -> false
                        // This when expression has no else, so the compiler requires Loading,
                        // Error and Content to cover GuideState. For example, Content with
                        // isRefreshing true shows the spinner over the guide, and Error never
                        // shows it.
                        GuideState.Loading -> true
                    }
                    // The spinner is drawn last, so it sits above the background image and any
                    // guide content, centred at 32 dp.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center).size(32.dp),
                            color = LocalAppColors.current.loadingIndicator,
                        )
                    }
                }
            }
        }
    }
}
