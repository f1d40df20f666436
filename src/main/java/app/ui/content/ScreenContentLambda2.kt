package app.ui.content

import androidx.compose.runtime.Composer
import D.A_2
import D.Z_2
import D.r0_2
import D.u0_2
import D.v0_2
import D.x_2
import M5.J_2
import U.j3_2
import androidx.core.view.O0_2
import androidx.datastore.preferences.protobuf.e0_2
import article.ArticleItem
import bars.BarStyle
import bars.PrimaryBarStyle
import bars.SecondaryBarStyle
import bars.TertiaryBarStyle
import buttons.ButtonSize
import byline.BylineLogo
import byline.BylinePart
import byline.BylineText
import components.Components
import debug.DebugInfo
import debug.DebugLoading
import debug.DebugState
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppTypography
import downloads.DownloadsState
import episode.EpisodeLoaded
import episode.EpisodeState
import gradients.Gradients
import grid.Tile
import header.HeaderBadge
import header.HeaderLabel
import header.HeaderState
import images.Backgrounds
import labels.Badges
import labels.Labels
import media.RemoteImages
import navigation.NavDependencies
import page.PageFailed
import page.PageLoaded
import page.PageLoading
import page.PageState
import podcast.PodcastLoaded
import podcast.PodcastState
import progress.Progress
import register.RegisterItem
import screen.ScreenScope
import show.ShowHeaderItem
import stats.TilesItem
import styles.ResolvedStyle
import styles.StyleKey
import styles.StyleResolver
import app.content4.Tag
import text.Formatting
import texts.Messages
import ui.ThemeDefaults
import views.ViewFactoryLambda
import webpage.WebPageLoaded
import webpage.WebPageLoading
import webpage.WebPageState
import webview.WebViewLambda
import widgets.Widgets
import za.co.ellevio.kfm945.R

/** Three-argument function type shared by the composable bodies below. */
typealias Content = (Any?, Any?, Any?) -> Any?

/**
 * Several composable lambda bodies merged into one function object: [caseIndex] picks the body,
 * [capturedValue] is the value that body captured.
 */
class ScreenContentLambda2(
    val capturedValue: Any?,
    val caseIndex: Int,
) : Content {
    // caseIndex selects one body, and capturedValue must be of the type that body casts it to, or
    // the cast throws ClassCastException. Any index outside 0 to 15 falls through to the last
    // branch, which expects a RegisterItem.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Only a changed value whose 0x11 bits are exactly 0x10 (bit 0x10 set, bit 0x01
                // clear) reaches composer.x(). For example, 16 or 48 are checked, but 17 or 0
                // always run the body. The same check opens every lazy-item case below.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val vertical = 30f
                    val horizontal = 60f
                    val padded = androidx.compose.foundation.layout.a_2.m(fullWidth, horizontal, vertical, horizontal, vertical)
                    val measurePolicy = D.t_2.e(androidx.compose.ui.Alignment.p, false)
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = j0.a_2.d(composer, padded)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composer, measurePolicy)
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composer, locals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        g6.f_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composer, materialized)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The button spans the full width inside 60 horizontal and 30 vertical
                    // padding. A 48 spacer follows the box.
                    val title = J_2.N(composer, R.string.ewn_news_more_button_title)
                    val style = Widgets.buttonStyle(ButtonSize.LARGE, 0L, composer, 6)
                    // Q here and p(false) at the end of this block come as a pair around the
                    // remembered handler. Keep them matched if steps are moved.
                    composerImpl.Q(632800086)
                    val onMore = capturedValue as kotlin.jvm.functions.Function1
                    // The click handler is rebuilt only when f(onMore) is true or the stored slot
                    // is still Composer.Empty. Otherwise the earlier ActionLambda is reused.
                    val callbackChanged = composerImpl.f(onMore)
                    var remembered = composerImpl.G()
                    if (callbackChanged || remembered == Composer.Empty) {
                        remembered = ActionLambda(1, onMore)
                        composerImpl.a0(remembered)
                    }
                    val onClick = remembered as kotlin.jvm.functions.Function0
                    composerImpl.p(false)
                    Components.PrimaryButton(buttonModifier, title, style, null, null, false, null, onClick, composer, 6, 120)
                    composerImpl.p(true)
                    D.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 48f))
                }
            }
            1 -> {
                p1 as u0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                    val verticalAlignment = androidx.compose.ui.Alignment.E
                    val measurePolicy = r0_2.b(D.m_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = j0.a_2.d(composer, padded)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composer, measurePolicy)
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composer, locals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        g6.f_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composer, materialized)
                    // The captured content runs inside the row with the fixed value 6 as its last
                    // argument. Padding is applied to one edge only, selected by the mask value
                    // 11.
                    val rowScope = v0_2.a
                    (capturedValue as kotlin.jvm.functions.Function3).invoke(rowScope, composer, 6)
                    composerImpl.p(true)
                }
            }
            2 -> {
                p1 as Z_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    // Each element must be a Tag, or the cast throws. An empty list emits no
                    // chips.
                    val iterator = (capturedValue as List<*>).iterator()
                    while (iterator.hasNext()) {
                        Components.Chip(0, composer, null, (iterator.next() as Tag).label)
                    }
                }
            }
            3 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val dimensionsLocal = ThemeDefaults.LocalAppDimensions
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    val padded = androidx.compose.foundation.layout.a_2.l(
                        fullWidth, (composerImpl.k(dimensionsLocal) as AppDimensions).horizontalPadding, 0.0f, 2
                    )
                    val measurePolicy = A_2.a(D.m_2.c, androidx.compose.ui.Alignment.G, composer, 0)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = j0.a_2.d(composer, padded)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composer, measurePolicy)
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composer, locals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        g6.f_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composer, materialized)
                    val summary = (capturedValue as ArticleItem).details.summary
                    composerImpl.Q(594408433)
                    // A null summary skips both the 8 spacer and the description. The 16 spacer is
                    // always emitted, so the column is 8 + description + 16 tall with a summary
                    // and 16 tall without one.
                    if (summary != null) {
                        D.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                        Messages.Description(null, summary, composer, 0, 1)
                    }
                    composerImpl.p(false)
                    D.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
                    composerImpl.p(true)
                }
            }
            4 -> {
                p1 as Z_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    // Text parts become labels and logo parts become the fixed ic_ewn icon, in
                    // list order. Any other BylinePart type ends the body with a throw. An empty
                    // list draws nothing.
                    for (element in capturedValue as Iterable<*>) {
                        val part = element as BylinePart
                        if (part is BylineText) {
                            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                            // Each branch pairs its own Q number with a p(false) before moving on.
                            // The continue comes after p(false) so the pair is never left open.
                            composerImpl.Q(-809846054)
                            Labels.Label(null, part.text, composerImpl, 0, 1)
                            composerImpl.p(false)
                            continue
                        }
                        if (part !is BylineLogo) {
                            throw g6.f_2.h(-809847649, composer as androidx.compose.runtime.ComposerImpl, false)
                        }
                        val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                        composerImpl.Q(-809841506)
                        Widgets.Icon(0, 13, 0L, composerImpl, null, null, H5.a_2.F(R.drawable.ic_ewn, composerImpl, 0))
                        composerImpl.p(false)
                    }
                }
            }
            5 -> {
                val scope = p1 as ScreenScope
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                val state = capturedValue as WebPageState
                // WebPageLoading shows a loading indicator inside the scope's composed padding.
                // WebPageLoaded shows the view. Any other state throws.
                if (state is WebPageLoading) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.Q(-1680800649)
                    Progress.LoadingIndicator(
                        0, 0, composerImpl,
                        androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.c_2.c, scope.composedPadding(composerImpl)
                        )
                    )
                    composerImpl.p(false)
                } else {
                    if (state !is WebPageLoaded) {
                        throw g6.f_2.h(-1680801337, composer as androidx.compose.runtime.ComposerImpl, false)
                    }
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.Q(-564957435)
                    // Kind ordinal maps 0 to Primary, 1 to Secondary and 2 to Tertiary bar styles.
                    // Any further ordinal throws, so adding an enum value needs a branch here.
                    val ordinal = state.kind.ordinal
                    val barStyle: BarStyle
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw A2.c_2(9)
                            }
                            barStyle = TertiaryBarStyle
                        } else {
                            barStyle = SecondaryBarStyle
                        }
                    } else {
                        barStyle = PrimaryBarStyle
                    }
                    O0_2.O(barStyle, composerImpl, 0)
                    val modifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.c, scope.padding()
                    )
                    composerImpl.Q(-1680773173)
                    val stateChanged = composerImpl.h(state)
                    var factory = composerImpl.G()
                    val empty = Composer.Empty
                    // The view factory is captured with the current state and rebuilt when
                    // h(state) is true. Otherwise the stored factory keeps the older state.
                    if (stateChanged || factory == empty) {
                        factory = ViewFactoryLambda(state, 9)
                        composerImpl.a0(factory)
                    }
                    val viewFactory = factory as kotlin.jvm.functions.Function1
                    var update = V.o_2.d(-1680759064, composerImpl, false)
                    // The update lambda has no captured state, so it is created once, while the
                    // slot holds Composer.Empty, and then reused.
                    if (update == empty) {
                        update = ViewLambda(23)
                        composerImpl.a0(update)
                    }
                    val onUpdate = update as kotlin.jvm.functions.Function1
                    composerImpl.p(false)
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory, modifier, onUpdate, composerImpl, 384, 0)
                    composerImpl.p(false)
                }
            }
            6 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = D.t_2.e(androidx.compose.ui.Alignment.c, false)
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = j0.a_2.d(composer, fullWidth)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.f
                    X.d_2.T(setMeasurePolicy, composer, measurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.e
                    X.d_2.T(setLocals, composer, locals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        g6.f_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.d
                    X.d_2.T(setModifier, composer, materialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val item = capturedValue as ShowHeaderItem
                    Backgrounds.BackgroundImage(0, composer, null, item.show.media.backgroundImage)
                    D.t_2.a(androidx.compose.foundation.a_2.a(boxScope.b(), Gradients.bottomScrim()), composer, 0)
                    // The column is laid over the background and scrim in the same box, with 16
                    // padding and the androidx.compose.ui.Alignment.o alignment.
                    val columnModifier = boxScope.a(androidx.compose.foundation.layout.a_2.k(modifier, 16f, 2), androidx.compose.ui.Alignment.o)
                    val columnPolicy = A_2.a(D.m_2.g(8f), androidx.compose.ui.Alignment.G, composer, 6)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = j0.a_2.d(composer, columnModifier)
                    // The column reuses the constructor and setter objects from the outer box.
                    // Only its own policy, locals, key hash and modifier differ.
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.T(setMeasurePolicy, composer, columnPolicy)
                    X.d_2.T(setLocals, composer, columnLocals)
                    if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                        g6.f_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    X.d_2.T(setModifier, composer, columnMaterialized)
                    RemoteImages.RemoteImage(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.r(modifier, 171f), 70f
                        ),
                        item.show.media.logo, null, false, false, G0.i_2.b, composer, 221190, 12
                    )
                    // The first p(true) closes the column and the second closes the box, in
                    // reverse of the order they were opened.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
            }
            7 -> {
                val scope = p1 as ScreenScope
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                val state = capturedValue as PageState
                // PageLoading and PageFailed are compared with ==, while PageLoaded is matched by
                // type. Any other PageState throws.
                if (state == PageLoading) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.Q(-1176794797)
                    Progress.LoadingIndicator(
                        0, 0, composerImpl,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.ui.Modifier, scope.composedPadding(composerImpl))
                    )
                    composerImpl.p(false)
                } else if (state is PageLoaded) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.Q(-2120720568)
                    val modifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.c, scope.padding()
                    )
                    composerImpl.Q(-1176784632)
                    val stateChanged = composerImpl.h(state)
                    var factory = composerImpl.G()
                    val empty = Composer.Empty
                    // The factory is rebuilt when h(state) is true or the slot holds Composer.Empty.
                    // Otherwise it stays tied to the earlier PageLoaded.
                    if (stateChanged || factory == empty) {
                        factory = ViewFactoryLambda(state, 13)
                        composerImpl.a0(factory)
                    }
                    val viewFactory = factory as kotlin.jvm.functions.Function1
                    // The reset and release lambdas capture nothing and are stored once each,
                    // under separate Q numbers.
                    var reset = V.o_2.d(-1176765355, composerImpl, false)
                    if (reset == empty) {
                        reset = WebViewLambda(2)
                        composerImpl.a0(reset)
                    }
                    val onReset = reset as kotlin.jvm.functions.Function1
                    var release = V.o_2.d(-1176772803, composerImpl, false)
                    if (release == empty) {
                        release = WebViewLambda(3)
                        composerImpl.a0(release)
                    }
                    val onRelease = release as kotlin.jvm.functions.Function1
                    composerImpl.p(false)
                    androidx.compose.ui.viewinterop.a_2.a(viewFactory, modifier, null, onReset, onRelease, composerImpl, 27648, 4)
                    composerImpl.p(false)
                } else {
                    if (state != PageFailed) {
                        throw g6.f_2.h(-1176795843, composer as androidx.compose.runtime.ComposerImpl, false)
                    }
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.Q(-1176761966)
                    // The failure screen uses only fixed string resources and shows no detail from
                    // the state.
                    Messages.ErrorMessage(
                        null, J_2.N(composerImpl, R.string.error_general_title),
                        J_2.N(composerImpl, R.string.error_general_text), false, null, composerImpl, 0
                    )
                    composerImpl.p(false)
                }
            }
            8 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    D.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier, 16f))
                    // spaceUsed is the single format argument for settings_downloads_space_used.
                    val text = J_2.M(
                        R.string.settings_downloads_space_used,
                        arrayOf<Any?>((capturedValue as DownloadsState).spaceUsed), composer
                    )
                    val colorsLocal = ThemeDefaults.LocalAppColors
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    j3_2.b(
                        text, null, (composerImpl.k(colorsLocal) as AppColors).neutral, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        (composerImpl.k(ThemeDefaults.LocalAppTypography) as AppTypography).body.small.regular,
                        composer, 0, 0, 65530
                    )
                }
            }
            9 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    // Only PodcastLoaded is accepted; any other PodcastState fails the cast here.
                    val podcast = (capturedValue as PodcastState as PodcastLoaded).podcast
                    J_2.h(podcast.image, null, podcast.title, null, true, false, false, false, composer, 1600512, 162)
                }
            }
            10 -> {
                val builder = p1 as q4.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // If changed has neither bit 0x2 nor 0x4 set, the result of f(builder) sets one of
                // them. With changed = 16, f false gives dirty 18, which passes the 0x13 check
                // below. f true gives 20, and 20 and 0x13 = 16, so the body runs.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.ComposerImpl).f(builder)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    val dependencyClass = NavDependencies::class
                    val dependency = capturedValue as NavDependencies
                    // The key comes from the NavDependencies class, not from the captured
                    // instance.
                    builder.a.put(H5.a_2.w(dependencyClass), dependency)
                }
            }
            11 -> {
                val key = p1 as StyleKey
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                // This case returns the resolved style instead of Unit. It is the only case that
                // does.
                composerImpl.Q(-440084696)
                @Suppress("UNCHECKED_CAST")
                val cache = capturedValue as MutableMap<Any?, Any?>
                // The captured map persists across calls, so each key is resolved at most once
                // while it maps to non-null. A null entry counts as missing and triggers another
                // resolve.
                var cached = cache.get(key)
                if (cached == null) {
                    cached = StyleResolver.resolve(key, composerImpl)
                    cache.put(key, cached)
                }
                // A resolver result that is null, or of another type, fails this cast.
                val style = cached as ResolvedStyle
                composerImpl.p(false)
                return style
            }
            12 -> {
                val scope = p1 as ScreenScope
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                val state = capturedValue as DebugState
                // DebugLoading is compared with ==, and DebugInfo is matched by type. Any other
                // DebugState throws.
                if (state == DebugLoading) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.Q(-699607556)
                    Progress.LoadingIndicator(6, 0, composerImpl, androidx.compose.foundation.layout.c_2.c)
                    composerImpl.p(false)
                } else {
                    if (state !is DebugInfo) {
                        throw g6.f_2.h(-699607993, composer as androidx.compose.runtime.ComposerImpl, false)
                    }
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.Q(-699602082)
                    val modifier = androidx.compose.ui.Modifier
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.mediarouter.app.A_2.b0(
                            androidx.compose.foundation.layout.c_2.c, androidx.mediarouter.app.A_2.U(composerImpl)
                        ),
                        scope.padding()
                    )
                    // The value 16 is both the column's vertical gap and each row's horizontal
                    // padding.
                    val spacing = 16f
                    val measurePolicy = A_2.a(D.m_2.g(spacing), androidx.compose.ui.Alignment.G, composerImpl, 6)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = j0.a_2.d(composerImpl, columnModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composerImpl, measurePolicy)
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composerImpl, locals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        g6.f_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composerImpl, materialized)
                    val tokenModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), spacing, 0.0f, 2
                    )
                    androidx.customview.widget.f_2.h(tokenModifier, "Push token", state.pushToken, composerImpl, 54)
                    // Both dividers are 0.5 high, span the full width, and take the same 16
                    // horizontal padding and neutral color as the rows they separate.
                    val dividerHeight = 0.5f
                    val dividerModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.e(modifier, dividerHeight), 1.0f
                        ),
                        spacing, 0.0f, 2
                    )
                    val colorsLocal = ThemeDefaults.LocalAppColors
                    val dividerColor = (composerImpl.k(colorsLocal) as AppColors).neutral
                    val shape = q0.S_2.a
                    D.e_2.b(composerImpl, androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, shape))
                    val userIdModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), spacing, 0.0f, 2
                    )
                    val userId = state.userId
                    androidx.customview.widget.f_2.h(
                        userIdModifier, "User Id", if (userId == null) null else userId, composerImpl, 54
                    )
                    D.e_2.b(
                        composerImpl,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.c_2.e(modifier, dividerHeight), 1.0f
                                ),
                                spacing, 0.0f, 2
                            ),
                            (composerImpl.k(colorsLocal) as AppColors).neutral, shape
                        )
                    )
                    // p(true) closes the column opened by U() above. p(false) then closes the
                    // Q(-699602082) group.
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
            }
            13 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    // Only EpisodeLoaded is accepted; any other EpisodeState fails the cast here.
                    val episode = (capturedValue as EpisodeState as EpisodeLoaded).episode
                    J_2.h(episode.image, null, episode.title, null, true, true, false, false, composer, 1797120, 130)
                }
            }
            14 -> {
                val scope = p1 as x_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Same dirty-bit derivation as for the builder case, applied to scope.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.ComposerImpl).f(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.Q(-496728086)
                    val state = capturedValue as HeaderState
                    // HeaderLabel draws a formatted label and HeaderBadge draws a badge, both with
                    // 16 padding and the same alignment. Any other HeaderState draws nothing and
                    // does not throw.
                    val hasLabel = state is HeaderLabel
                    val alignment = androidx.compose.ui.Alignment.f
                    val modifier = androidx.compose.ui.Modifier
                    if (hasLabel) {
                        Labels.Label(
                            scope.a(androidx.compose.foundation.layout.a_2.j(modifier, 16f), alignment),
                            Formatting.format((state as HeaderLabel).label, composerImpl), composerImpl, 0, 0
                        )
                    }
                    // This p(false) closes Q(-496728086). The badge is emitted after it, outside
                    // that group.
                    composerImpl.p(false)
                    if (state is HeaderBadge) {
                        Badges.Badge(scope.a(androidx.compose.foundation.layout.a_2.j(modifier, 16f), alignment), composerImpl, 0)
                    }
                }
            }
            15 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The value 32 is applied as horizontal padding to both tile rows. The spacing
                    // of 16 sets both the gap between tiles in a row and the spacer between rows.
                    val horizontalPadding = 32f
                    val padded = androidx.compose.foundation.layout.a_2.i(
                        fullWidth, androidx.compose.foundation.layout.a_2.a(horizontalPadding, 0.0f, 2)
                    )
                    val spacing = 16f
                    val arrangement = D.m_2.g(spacing)
                    val verticalAlignment = androidx.compose.ui.Alignment.D
                    val measurePolicy = r0_2.b(arrangement, verticalAlignment, composer, 6)
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = j0.a_2.d(composer, padded)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.f
                    X.d_2.T(setMeasurePolicy, composer, measurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.e
                    X.d_2.T(setLocals, composer, locals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        g6.f_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.d
                    X.d_2.T(setModifier, composer, materialized)
                    val firstModifier = androidx.compose.foundation.layout.c_2.d(modifier, 0.5f)
                    val item = capturedValue as TilesItem
                    // Tiles 0 and 1 fill the first row and tiles 2 and 3 the second. A group with
                    // fewer than four tiles throws IndexOutOfBoundsException, and extra tiles are
                    // not shown. In each row the first tile gets the 0.5 fraction and the second
                    // gets 1.0.
                    e0_2.n(firstModifier, item.group.tiles.get(0) as Tile, composer, 6)
                    val secondModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val group = item.group
                    e0_2.n(secondModifier, group.tiles.get(1) as Tile, composer, 6)
                    // p(true) closes the first row before the spacer. The spacer must stay between
                    // the rows, not inside either row.
                    composerImpl.p(true)
                    D.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    val secondRowModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        androidx.compose.foundation.layout.a_2.a(horizontalPadding, 0.0f, 2)
                    )
                    val secondRowPolicy = r0_2.b(D.m_2.g(spacing), verticalAlignment, composer, 6)
                    val secondRowKeyHash = composerImpl.P
                    val secondRowLocals = composerImpl.m()
                    val secondRowMaterialized = j0.a_2.d(composer, secondRowModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    X.d_2.T(setMeasurePolicy, composer, secondRowPolicy)
                    X.d_2.T(setLocals, composer, secondRowLocals)
                    if (composerImpl.O || composerImpl.G() != secondRowKeyHash) {
                        g6.f_2.u(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash)
                    }
                    X.d_2.T(setModifier, composer, secondRowMaterialized)
                    val thirdModifier = androidx.compose.foundation.layout.c_2.d(modifier, 0.5f)
                    val tiles = group.tiles
                    e0_2.n(thirdModifier, tiles.get(2) as Tile, composer, 6)
                    e0_2.n(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), tiles.get(3) as Tile, composer, 6)
                    composerImpl.p(true)
                }
            }
            else -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    composer.K()
                } else {
                    capturedValue as RegisterItem
                    val typographyLocal = ThemeDefaults.LocalAppTypography
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    val titleStyle = (composerImpl.k(typographyLocal) as AppTypography).heading.large.regular
                    // The embedded newline always splits the title over at least two lines. The
                    // title is followed by a 50 spacer.
                    j3_2.b(
                        "Register to\nContinue", null, (composerImpl.k(ThemeDefaults.LocalAppColors) as AppColors).primaryText,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                    )
                    D.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier, 50f))
                }
            }
        }
        // Every case except the style lookup ends here and returns Unit.
        return Unit
    }
}
