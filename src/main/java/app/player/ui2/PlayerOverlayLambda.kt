/*
 * Draws one of two composable bodies, chosen by `kind`, which each constructor fixes. Kind 0 draws
 * an icon sized from an `IconSize`, and kind 1 draws either a `Loading` view or a content view for
 * a `ScreenLayout`. Both constructors fill the same five fields with different meanings, so
 * `invoke` casts each field according to `kind`. `invoke` takes a composer and an int. When the
 * int's low two bits equal 2 and the composer's `x()` returns true, it calls `K()` and draws
 * nothing.
 */
package app.player.ui2

import androidx.compose.runtime.Composer
import F5.n_2
import kotlin.jvm.functions.Function2
import U.g1_2
import loading.LoadingViews
import screen.ScreenLayout

class PlayerOverlayLambda : n_2 {
    /**
     * The icon constructor sets 0 and the other constructor sets 1. `invoke` treats every value
     * other than 0 like 1.
     */
    @JvmField
    val kind: Int
    /**
     * Holds an `IconSize` for kind 0 and a `ScreenLayout` for kind 1. For both kinds, `onClick`
     * holds a Boolean rather than a click handler.
     */
    @JvmField
    val element: Any?
    @JvmField
    val onClick: Boolean
    /**
     * For kind 0, `onFormat`, `content` and `label` hold the first icon, the second icon and the
     * description String. For kind 1 they hold an `o0.h_2` value, a `j2.c_2` value and a
     * `Function1`.
     */
    @JvmField
    val onFormat: Any?
    @JvmField
    val content: Any?
    @JvmField
    val label: Any?

    constructor(
            iconSize: IconSize,
            enabledValue: Boolean,
            icon: v0.c_2,
            enabledIcon: v0.c_2,
            description: String,
    ) {
        // Here `onClick` stores the Boolean that later picks which of the two icons is drawn.
        this.kind = 0
        this.element = iconSize
        this.onClick = enabledValue
        this.onFormat = icon
        this.content = enabledIcon
        this.label = description
    }

    constructor(
            enabled: Boolean,
            formatter: ScreenLayout,
            text: o0.h_2,
            onClick: j2.c_2,
            onFormat: kotlin.jvm.functions.Function1,
    ) {
        // Here `onClick` stores `enabled`, which selects between the `Loading` view and the
        // content view.
        this.kind = 1
        this.onClick = enabled
        this.element = formatter
        this.onFormat = text
        this.content = onClick
        this.label = onFormat
    }

    override fun invoke(o1: Any?, o2: Any?): Any {
        when (this.kind) {
            0 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                // This mask test on the int argument, combined with `x()`, is the only way this
                // lambda exits without drawing.
                if (((o2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    (composer as androidx.compose.runtime.ComposerImpl).K()
                } else {
                    val iconSize = this.element as IconSize
                    // `DefaultIconSize` keeps the bare `Modifier`, and `FixedIconSize` applies its
                    // size through `c_2.n`. Any other `IconSize` subtype throws `A2.c_2(9)`, so a
                    // new subtype must be handled here before use.
                    val isDefault = iconSize == DefaultIconSize
                    val base = androidx.compose.ui.Modifier
                    val qClip: androidx.compose.ui.Modifier
                    if (isDefault) {
                        qClip = base
                    } else {
                        if (iconSize !is FixedIconSize) {
                            throw A2.c_2(9)
                        }
                        qClip = androidx.compose.foundation.layout.c_2.n(base, iconSize.size)
                    }
                    // The second icon is shown while the flag is set
                    val painter = (if (this.onClick) this.onFormat else this.content) as v0.c_2
                    // The code draws `onFormat`, the third constructor argument `icon`, when the
                    // flag is true, and `content`, the fourth argument `enabledIcon`, when it is
                    // false. The `label` String is passed alongside the painter.
                    g1_2.a(0, 8, 0L, composer, qClip, this.label as String, painter)
                }
                return kotlin.Unit
            }
            else -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.ComposerImpl).x()) {
                    (composer as androidx.compose.runtime.ComposerImpl).K()
                } else if (this.onClick) {
                    // With the flag set, `Loading` is emitted inside a `Q(490322459)`/`p(false)`
                    // pair. Its padding comes from the `ScreenLayout`'s `contentPadding`.
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    impl.Q(490322459)
                    LoadingViews.Loading(
                            0,
                            0,
                            impl,
                            androidx.compose.foundation.layout.a_2.i(
                                androidx.compose.foundation.layout.c_2.c,
                                (this.element as ScreenLayout).contentPadding()
                            )
                    )
                    impl.p(false)
                } else {
                    val impl = composer as androidx.compose.runtime.ComposerImpl
                    // Both keys opened here are closed in order: the first `p(false)` after the
                    // callback block and the second after the `d_2.p` call. Removing either `p`
                    // unbalances the pairs.
                    impl.Q(490779802)
                    impl.Q(1678405268)
                    val focusManager = this.onFormat as o0.h_2
                    // The `clearFocus` reference on the `o0.h_2` value is rebuilt only when `h`
                    // reports a change or `G()` yields `Composer.Empty`. Otherwise the stored
                    // callback from `G()` is reused as the same object.
                    val changed = impl.h(focusManager)
                    var remembered = impl.G()
                    if (changed || remembered === Composer.Empty) {
                        val clearFocus = ue.f_2(
                                0,
                                focusManager,
                                o0.h_2::class.java,
                                "clearFocus",
                                "clearFocus(Z)V",
                                0,
                                1
                        )
                        impl.a0(clearFocus)
                        remembered = clearFocus
                    }
                    val textContent = remembered as kotlin.jvm.functions.Function0
                    impl.p(false)
                    val tabData =
                            this.content as j2.c_2
                    // Receives the `ScreenLayout`, null, the `j2.c_2` value, the cached
                    // `clearFocus` callback, the `label` `Function1` and the constant 512.
                    androidx.datastore.preferences.protobuf.d_2.p(
                            this.element as ScreenLayout,
                            null,
                            tabData,
                            textContent,
                            this.label as kotlin.jvm.functions.Function1,
                            impl,
                            512
                    )
                    impl.p(false)
                }
                return kotlin.Unit
            }
        }
    }
}
