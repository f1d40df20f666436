package app.player.ui2

import androidx.compose.runtime.Composer
import D.r0_2
import kotlin.jvm.functions.Function2
import U.O1_2
import U.T1
import U.g1_2
import U.j3_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import appbar.AppBars
import cards.CardModel
import cards.Cards
import cards.ClickableCardModel
import cards.DisabledCardModel
import cards.MediaCardModel
import app.content4.ContentType
import downloads.DownloadsContent
import app.downloads2.DownloadsState
import episodes.EpisodeEntry
import episodes.EpisodeItem
import feed.FeedItem
import feed.FeedMediaItem
import guide.GuideDay
import guide.GuideState
import java.text.DateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date
import library.MyContentSection
import navigation.Navigator
import screen.ScreenLayout
import selection.SelectionColors
import status.IdleStatus
import status.ItemStatus
import status.LoadingStatus
import status.ProgressStatus
import ui.ThemeDefaults
import app.theme.AppColors
import themedata.AppDimens
import app.theme.AppTypography
import za.co.ellevio.kfm945.R
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

/**
 * Each instance renders one of several layouts chosen by `kind`: 0 to 9 each have their own branch
 * and any other value falls to the date-guide branch. The meaning of `label`, `owner` and
 * `content` depends on `kind`, and each branch casts them to the types it expects, so a mismatched
 * constructor call fails with a ClassCastException at render time.
 */
class VideoPlayerLambda : Function2 {
    @JvmField
    val kind: Int
    @JvmField
    val label: Any?
    @JvmField
    val owner: Any?
    @JvmField
    val content: Any?

    constructor(
        label: Any?,
        kind: Int,
        owner: Any?,
        content: Any?,
    ) {
        this.kind = kind
        this.label = label
        this.owner = owner
        this.content = content
    }

    /**
     * This constructor always sets kind 8, so the player top bar branch can only be reached with
     * an activity in `label` and two state holders.
     */
    constructor(
        owner: MutableState,
        activity: VideoPlayerActivity,
        content: MutableState,
    ) {
        this.kind = 8
        this.label = activity
        this.owner = owner
        this.content = content
    }

    /**
     * The icon goes into `content` and the text into `label`; kind 1 reads them back in exactly
     * that arrangement.
     */
    constructor(
        owner: Any?,
        icon: v0.c_2,
        label: String,
        kind: Int,
    ) {
        this.kind = kind
        this.owner = owner
        this.content = icon
        this.label = label
    }

    /**
     * In every branch `o1` is cast to the composer and `o2` to a Number of flags. When the low two
     * bits of the flags equal 2 (for example 6 is 0b110, and 6 and 3 is 2) and `x()` returns true,
     * only `K()` runs and the unit result comes back early.
     */
    override fun invoke(o1: Any?, o2: Any?): Any {
        // Cached slots are compared by identity with this marker, so an empty slot always gets a
        // freshly built value.
        val empty = Composer.Empty
        // This is a `var` because kind 1 may replace it with a sized modifier before it is used.
        var baseModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
        val collapsedMaxLines = 2
        when (this.kind) {
            0 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                val animated = androidx.compose.animation.b_2.a(baseModifier, null, 3)
                val impl = composer as androidx.compose.runtime.ComposerImpl
                val style = (impl.k(ThemeDefaults.LocalAppTypography) as AppTypography).text.body.medium
                val color = androidx.compose.ui.graphics.Color.b(0.5f, (impl.k(ThemeDefaults.LocalAppColors) as AppColors).onBackground)
                // Unlimited lines while expanded, otherwise collapsed
                val maxLines = if ((this.content as MutableState).value as Boolean) Int.MAX_VALUE else collapsedMaxLines
                impl.Q(1087904084)
                val overflowState = this.owner as MutableState
                val changed = impl.f(overflowState)
                var remembered = impl.G()
                // The text layout callback is rebuilt only when `overflowState` changes or the
                // slot is empty; otherwise the earlier instance is reused.
                if (changed || remembered === empty) {
                    remembered = u_2(overflowState, 0)
                    impl.a0(remembered)
                }
                val onTextLayout = remembered as kotlin.jvm.functions.Function1
                impl.p(false)
                j3_2.b(
                    this.label as String,
                    animated,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    maxLines,
                    0,
                    onTextLayout,
                    style,
                    impl,
                    0,
                    48,
                    22520
                )
            }
            7 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                val state = this.label as DownloadsState
                // The delete button replaces the toolbar button only for DownloadsContent in
                // selecting mode. Every other state, including DownloadsContent that is not
                // selecting, reaches the ToolbarButton path below.
                if (state is DownloadsContent) {
                    if (state.selecting) {
                        val impl = composer as androidx.compose.runtime.ComposerImpl
                        impl.Q(1137169643)
                        impl.Q(-656051393)
                        val onDelete = this.owner as kotlin.jvm.functions.Function1
                        // The cached click handler captures both the delete callback and the
                        // state, so a change to either one forces a rebuild.
                        val changed = impl.f(onDelete) or impl.h(state)
                        var remembered = impl.G()
                        if (changed || remembered === empty) {
                            remembered = Ac.f_2(29, onDelete, state)
                            impl.a0(remembered)
                        }
                        val onClick = remembered as kotlin.jvm.functions.Function0
                        impl.p(false)
                        val clickable = androidx.compose.foundation.a_2.f(baseModifier, false, null, onClick, 7)
                        // The button text takes the number of selected entries as its format
                        // argument, so three selected items pass 3. An empty selection still
                        // renders, with 0.
                        val text = M5.J_2.M(
                            R.string.downloads_delete_button,
                            arrayOf<Any?>((state.selected as Collection<*>).size),
                            impl
                        )
                        val style = (impl.k(ThemeDefaults.LocalAppTypography) as AppTypography).text.title.medium
                        j3_2.b(
                            text,
                            clickable,
                            (impl.k(ThemeDefaults.LocalAppColors) as AppColors).error,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            impl,
                            0,
                            0,
                            65528
                        )
                        impl.p(false)
                        // This return skips the ToolbarButton path, so the two paths never render
                        // together.
                        return kotlin.Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.ComposerImpl
                impl.Q(1137763169)
                ToolbarButton.Content(0, this.content as kotlin.jvm.functions.Function0, impl, null, false)
                impl.p(false)
            }
            2 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                // The 6f spacing and 16f icon size are used for the padding and the gap. The same
                // 16f also sizes the idle icon, the progress ring and the loading indicator, so
                // all status visuals share one footprint.
                val spacing = 6f
                val iconSize = 16f
                val padded = androidx.compose.foundation.layout.a_2.k(baseModifier, iconSize, spacing)
                val measurePolicy = r0_2.b(D.m_2.g(spacing), androidx.compose.ui.Alignment.E, composer, 54)
                val impl = composer as androidx.compose.runtime.ComposerImpl
                // Emit the row layout node
                val hash = impl.P
                val locals = impl.m()
                val rowModifier = j0.a_2.d(composer, padded)
                val factory = androidx.compose.ui.node.ComposeUiNode.b
                impl.U()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.d0()
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composer, measurePolicy)
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composer, locals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.g
                // The hash is written on first insertion (`O` true) or when the value from `G()`
                // no longer matches `hash`.
                if (impl.O || impl.G() != hash) {
                    g6.f_2.u(hash, impl, hash, setHash)
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composer, rowModifier)
                // Idle shows the optional painter, and nothing at all when it is null. A progress
                // status shows a ring filled to its progress value, and loading shows an
                // indeterminate indicator. Any other ItemStatus throws, so a new status type needs
                // its own case here.
                val status = this.owner as ItemStatus
                if (status == IdleStatus) {
                    impl.Q(955886580)
                    val painter = this.content as v0.c_2?
                    if (painter != null) {
                        g1_2.a(
                            432,
                            8,
                            0L,
                            composer,
                            androidx.compose.foundation.layout.c_2.n(baseModifier, iconSize),
                            null,
                            painter
                        )
                    }
                    impl.p(false)
                } else if (status is ProgressStatus) {
                    impl.Q(956234803)
                    val sized = androidx.compose.foundation.layout.c_2.n(baseModifier, iconSize)
                    val color = (impl.k(ThemeDefaults.LocalAppColors) as AppColors).accent
                    O1_2.a(status.progress.toFloat(), sized, color, 3f, 0L, 0, composer, 3120)
                    impl.p(false)
                } else {
                    if (status != LoadingStatus) {
                        throw g6.f_2.h(-938998053, impl, false)
                    }
                    impl.Q(956611453)
                    val sized = androidx.compose.foundation.layout.c_2.n(baseModifier, iconSize)
                    O1_2.c(
                        sized,
                        (impl.k(ThemeDefaults.LocalAppColors) as AppColors).accent,
                        3f,
                        0L,
                        0,
                        composer,
                        390,
                        24
                    )
                    impl.p(false)
                }
                val style = (impl.k(ThemeDefaults.LocalAppTypography) as AppTypography).text.body.small
                val align = c1.i_2(3)
                // The label is limited to a single line, whatever its length.
                j3_2.b(
                    this.label as String,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    align,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    3120,
                    54782
                )
                impl.p(true)
            }
            3 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                val barModifier = androidx.compose.foundation.layout.c_2.d(
                    n3.a_2.K(androidx.compose.ui.Modifier, this.label as I4.n_2, 0L, 0L, null, composer, 14),
                    1.0f
                )
                val background = androidx.compose.ui.graphics.Color.h
                val navigator = this.owner as Navigator
                // The navigation icon is built around the Navigator in `owner`. The action slot
                // wraps the callback from `content`.
                val navigationIcon = f0.b_2.c(1357403990, Ad.w_2(navigator, 5), composer)
                val onAction = this.content as kotlin.jvm.functions.Function0
                AppBars.TopBar(
                    barModifier,
                    null,
                    null,
                    null,
                    background,
                    0L,
                    navigationIcon,
                    f0.b_2.c(1761165, Le.l(onAction, 0), composer),
                    composer,
                    14180352,
                    46
                )
            }
            4 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                val colors = this.label as SelectionColors
                val selectedColor = colors.selected
                (composer as androidx.compose.runtime.ComposerImpl).k(ThemeDefaults.LocalAppAlpha)
                val unselectedColor = colors.unselected
                // The selected color fills both the first and third slots. The fourth is derived
                // from the unselected color with a 0.4f factor.
                val radioColors = U.q_2.a(
                    selectedColor,
                    unselectedColor,
                    selectedColor,
                    androidx.compose.ui.graphics.Color.b(0.4f, unselectedColor),
                    composer
                )
                // `content` must hold a Boolean, or this cast fails.
                val isSelected =
                    (this.content as State).value as Boolean
                val item =
                    this.owner as kotlin.jvm.functions.Function0
                val itemContent = selection.b_2.b
                T1.h(
                    item,
                    null,
                    isSelected,
                    null,
                    radioColors,
                    null,
                    null,
                    null,
                    null,
                    itemContent,
                    composer,
                    805306368,
                    490
                )
            }
            5 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.ComposerImpl
                impl.Q(-691798158)
                val entry = this.label as EpisodeItem
                val episode = (entry as EpisodeEntry).episode
                val disabled = episode.disabled
                val airDate: LocalDateTime = episode.airDate
                val title = episode.title
                val thumbnail = episode.thumbnail
                val card: CardModel
                // A disabled episode gets a card with no click handler and no cached callback.
                // Only enabled episodes build and cache one, keyed on both the callback and the
                // entry.
                if (disabled) {
                    val subtitle = episode.subtitle
                    card = DisabledCardModel(thumbnail, title, subtitle, airDate)
                } else {
                    impl.Q(-691759852)
                    val onOpen = this.owner as kotlin.jvm.functions.Function1
                    val changed = impl.f(onOpen) or impl.h(entry)
                    var remembered = impl.G()
                    if (changed || remembered === empty) {
                        remembered = Ud.f_2(onOpen, entry, 1)
                        impl.a0(remembered)
                    }
                    val onClick = remembered as kotlin.jvm.functions.Function0
                    impl.p(false)
                    val subtitle = episode.subtitle
                    card = ClickableCardModel(thumbnail, title, subtitle, airDate, onClick)
                }
                impl.p(false)
                Cards.Card(
                    null,
                    (this.content as ScreenLayout).cardWidth(impl),
                    card,
                    impl,
                    0
                )
            }
            6 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                val barModifier = androidx.compose.foundation.layout.c_2.d(
                    n3.a_2.K(androidx.compose.ui.Modifier, this.label as I4.n_2, 0L, 0L, null, composer, 14),
                    1.0f
                )
                val impl = composer as androidx.compose.runtime.ComposerImpl
                impl.Q(-1102359741)
                // A title string is resolved only when `owner` is a MyContentSection; otherwise
                // the bar receives null as its title.
                val title =
                    if (this.owner is MyContentSection) {
                        M5.J_2.N(
                            impl,
                            R.string.my_content_title
                        )
                    } else null
                impl.p(false)
                val background = androidx.compose.ui.graphics.Color.h
                val onAction =
                    this.content as kotlin.jvm.functions.Function0
                AppBars.TopBar(
                    barModifier,
                    null,
                    title,
                    null,
                    background,
                    0L,
                    null,
                    f0.b_2.c(-1990022685, Le.l(onAction, 1), impl),
                    impl,
                    12607488,
                    106
                )
            }
            8 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                // The top bar is emitted only while the flag in `owner` is false. When it is true,
                // this branch renders nothing.
                if (!((this.owner as MutableState).value as Boolean)) {
                    val activity = this.label as VideoPlayerActivity
                    val navigationIcon = f0.b_2.c(2028895540, Ad.w_2(activity, 9), composer)
                    val controlsState = this.content as MutableState
                    AppBars.TopBar(
                        null,
                        null,
                        null,
                        null,
                        0L,
                        0L,
                        navigationIcon,
                        f0.b_2.c(-2115500309, Od.k_2(8, activity, controlsState), composer),
                        composer,
                        14155776,
                        63
                    )
                }
            }
            9 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                val measurePolicy = D.A_2.a(D.m_2.c, androidx.compose.ui.Alignment.G, composer, 0)
                val impl = composer as androidx.compose.runtime.ComposerImpl
                // Emit the column layout node
                val hash = impl.P
                val locals = impl.m()
                val columnModifier = j0.a_2.d(composer, baseModifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.b
                impl.U()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.d0()
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composer, measurePolicy)
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composer, locals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.g
                if (impl.O || impl.G() != hash) {
                    g6.f_2.u(hash, impl, hash, setHash)
                }
                X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composer, columnModifier)
                impl.Q(-1504472070)
                val item =
                    this.label as FeedItem
                val mediaItem =
                    item as FeedMediaItem
                val type = mediaItem.media.type()
                val media = mediaItem.media
                val screenLayout = this.owner as ScreenLayout
                // The image above the card appears only for VIDEO content, inset by the screen's
                // content padding plus the horizontal screen margin. Every other type renders the
                // card alone.
                if (type == ContentType.VIDEO) {
                    val padding = screenLayout.contentPadding()
                    val dimens = (composer as androidx.compose.runtime.ComposerImpl).k(ThemeDefaults.LocalAppDimensions) as AppDimens
                    val imageModifier = androidx.compose.foundation.layout.a_2.i(
                        baseModifier,
                        H5.a_2.G(
                            padding,
                            androidx.compose.foundation.layout.a_2.a(dimens.screenMargin, 0.0f, 2),
                            composer
                        )
                    )
                    M5.J_2.h(
                        media.imageUrl(),
                        imageModifier,
                        media.thumbnail(),
                        null,
                        true,
                        false,
                        false,
                        false,
                        composer,
                        1600512,
                        160
                    )
                }
                impl.p(false)
                val thumbnail = media.thumbnail()
                val contentType = media.type()
                val title = media.title()
                val subtitle = media.subtitle()
                impl.Q(-1504426464)
                val onOpen = this.content as kotlin.jvm.functions.Function1
                // The open handler is rebuilt whenever `onOpen` or the item changes, so a stale
                // item is never opened.
                val changed = impl.f(onOpen) or impl.h(item)
                var remembered = impl.G()
                if (changed || remembered === empty) {
                    remembered = kd.f_2(onOpen, item, 1)
                    impl.a0(remembered)
                }
                val onClick = remembered as kotlin.jvm.functions.Function0
                impl.p(false)
                val card = MediaCardModel(thumbnail, contentType, title, subtitle, onClick)
                Cards.Card(null, screenLayout.cardWidth(composer), card, composer, 512)
                impl.p(true)
            }
            1 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                val iconSize =
                    this.owner as IconSize
                // DefaultIconSize leaves the modifier unsized. Only FixedIconSize applies an
                // explicit size, and any other IconSize subtype throws.
                if (iconSize != DefaultIconSize) {
                    if (iconSize !is FixedIconSize) {
                        throw A2.c_2(9)
                    }
                    baseModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, iconSize.size)
                }
                val painter = this.content as v0.c_2
                g1_2.a(
                    0,
                    8,
                    0L,
                    composer,
                    baseModifier,
                    this.label as String,
                    painter
                )
            }
            else -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.ComposerImpl
                    if (skipping.x()) {
                        skipping.K()
                        return kotlin.Unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val state =
                    this.label as GuideState
                val day =
                    state as GuideDay
                val dateLabel: String
                // Today, tomorrow and yesterday are measured against `LocalDate.now()` at render
                // time, so the same GuideDay gets a different label on a different day. For
                // example, when today is the 10th, a day dated the 11th shows the tomorrow string.
                if (day.date.isEqual(LocalDate.now())) {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    impl.Q(1035980035)
                    dateLabel = M5.J_2.N(impl, R.string.epg_date_today)
                    impl.p(false)
                } else {
                    val date = day.date
                    if (date.isEqual(LocalDate.now().plusDays(1L))) {
                        val impl = composer as androidx.compose.runtime.ComposerImpl
                        impl.Q(1035983750)
                        dateLabel = M5.J_2.N(impl, R.string.epg_date_tomorrow)
                        impl.p(false)
                    } else if (date.isEqual(LocalDate.now().minusDays(1L))) {
                        val impl = composer as androidx.compose.runtime.ComposerImpl
                        impl.Q(1035987591)
                        dateLabel = M5.J_2.N(impl, R.string.epg_date_yesterday)
                        impl.p(false)
                    } else {
                        val impl = composer as androidx.compose.runtime.ComposerImpl
                        impl.Q(1035991199)
                        impl.p(false)
                        // Other dates use the JVM's default locale and default date style, so the
                        // text follows the device locale.
                        val dateInstance =
                            DateFormat.getDateInstance()
                        val millis =
                            n3.a_2.X(date)
                        dateLabel = dateInstance.format(Date(millis))
                    }
                }
                // The previous and next callbacks depend only on the state, so they are rebuilt
                // only when it changes. The index argument, 0 or 1, chooses the direction.
                val impl = composer as androidx.compose.runtime.ComposerImpl
                impl.Q(1036007664)
                val previousChanged = impl.h(state)
                var previousRemembered = impl.G()
                if (previousChanged || previousRemembered === empty) {
                    previousRemembered = wd.s_2(state, 0)
                    impl.a0(previousRemembered)
                }
                val previousAction = previousRemembered as kotlin.jvm.functions.Function0
                impl.p(false)
                impl.Q(1036015091)
                val nextChanged = impl.h(state)
                var nextRemembered = impl.G()
                if (nextChanged || nextRemembered === empty) {
                    nextRemembered = wd.s_2(state, 1)
                    impl.a0(nextRemembered)
                }
                val nextAction = nextRemembered as kotlin.jvm.functions.Function0
                impl.p(false)
                // The selection callbacks also capture `onSelect`, so they are rebuilt when either
                // the listener or the state changes.
                impl.Q(1035994167)
                val onSelect = this.owner as kotlin.jvm.functions.Function1
                val previousSelectChanged = impl.f(onSelect) or impl.h(state)
                var previousSelectRemembered = impl.G()
                if (previousSelectChanged || previousSelectRemembered === empty) {
                    previousSelectRemembered = wd.t_2(onSelect, state, 0)
                    impl.a0(previousSelectRemembered)
                }
                val previousSelection = previousSelectRemembered as kotlin.jvm.functions.Function0
                impl.p(false)
                impl.Q(1035999766)
                val nextSelectChanged = impl.f(onSelect) or impl.h(state)
                var nextSelectRemembered = impl.G()
                if (nextSelectChanged || nextSelectRemembered === empty) {
                    nextSelectRemembered = wd.t_2(onSelect, state, 1)
                    impl.a0(nextSelectRemembered)
                }
                val nextSelection = nextSelectRemembered as kotlin.jvm.functions.Function0
                impl.p(false)
                androidx.datastore.preferences.protobuf.d_2.m(
                    fullWidth,
                    dateLabel,
                    previousAction,
                    nextAction,
                    previousSelection,
                    nextSelection,
                    this.content as kotlin.jvm.functions.Function0,
                    impl,
                    6
                )
            }
        }
        return kotlin.Unit
    }
}
