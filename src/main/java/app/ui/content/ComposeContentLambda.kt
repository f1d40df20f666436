/*
 * Implements a set of Compose content lambdas and one flow factory in a single Function2 class,
 * where the integer given at construction picks the branch that runs on each invoke. In every
 * composable branch the first argument is the Composer and the second is the change mask, and the
 * branch either skips its group or emits UI built from the captured value. Branches 1 and 4 open a
 * layout node by hand and must close it with endNode in the same call. Branches 1 and 9 cache
 * their click callbacks in the composer, keyed on the captured activity. Branch 8 is the
 * exception: it takes a messaging token and a push topic and returns a value instead of Unit.
 */
package app.ui.content

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.e0_2
import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.G0_2
import app.content2.EditorialPushTopic
import app.core.RequestConfig
import app.core.ResponseMapper
import app.library.LibraryInfo
import messaging.CloudMessagingToken
import app.notification.SubscriptionSyncCoroutine
import app.notification.sync.NotificationSyncContext
import app.player.ui2.NavIcons
import app.zenlarix.FetchIsSubscribed
import app.resources.IconResources
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppShapes
import app.theme.AppTypography
import ui.ThemeDefaults
import app.ui.actions.ContextAction
import radio.show.ShowState
import app.ui.homecontent.ForRadioShowData
import app.ui.icons.IconSource
import app.ui.icons.ResourceIcon
import app.ui3.PlayerActivityAction
import za.co.ellevio.kfm945.R
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

/**
 * Composable content lambdas sharing one class; [arity] selects the variant and
 * [cap] is the value it captured.
 */
class ComposeContentLambda(
    @JvmField val cap: Any?,
    @JvmField val arity: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Only arity decides the branch. The captured value and both arguments are cast to the types
     * that branch expects, so pairing an arity with a capture of another type throws a
     * ClassCastException at the first cast instead of falling back.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arities 0 to 11 have their own branches; every other value, negative ones included, goes
        // to the search placeholder branch.
        when (arity) {
            // Each composable variant skips when nothing changed and the composer allows skipping.
            0 -> {
                val composer = p1 as Composer
                // The low two bits of the mask must equal 2 before skipping is even considered.
                // For example, a mask of 6 gives 6 and 3 = 2, so the group is skipped if the
                // composer also reports skipping, while a mask of 3 gives 3 and always recomposes.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The capture is cast to I4.n_2 and passed to n3.a_2.K with the Modifier
                    // companion, along with the prime logo drawable and the shared appBarContent
                    // slot; a capture of any other type throws before anything is emitted.
                    B7.l.e(
                        androidx.compose.foundation.layout.c_2.d(
                            n3.a_2.K(Modifier, cap as I4.n_2, 0L, 0L, null, composer, 14),
                            1.0f,
                        ),
                        null,
                        H5.a_2.F(R.drawable.ic_prime_logo, composer, 0),
                        null,
                        0L,
                        0L,
                        null,
                        ComposeContentSingletons.appBarContent,
                        composer,
                        12582912,
                        122,
                    )
                }
            }
            // Clickable box showing the Chromecast icon
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    // The replaceable group keeps this slot at a fixed position, so
                    // rememberedValue reads the callback stored at the same place on the previous
                    // composition.
                    composer.startReplaceableGroup(1447574188)
                    val activity = cap as Context
                    val cKey = composer.changed(activity)
                    var onClick = composer.rememberedValue()
                    // A new ContextAction is built only on first composition, when the slot is
                    // still Composer.Empty, or when the captured context differs from the recorded
                    // one. Otherwise the stored instance is reused, so the click callback keeps
                    // the same identity across recompositions.
                    if (cKey || onClick === Composer.Empty) {
                        onClick = ContextAction(activity, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    val clickableModifier = androidx.compose.foundation.a_2.f(
                        fillModifier,
                        false,
                        null,
                        onClick as Function0<*>,
                        7,
                    )
                    val measurePolicy = D.t_2.e(androidx.compose.ui.Alignment.c, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j0.a_2.d(composer, clickableModifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.b
                    // startReusableNode must be matched by the endNode at the end of this branch.
                    // createNode runs only while inserting, which happens on first composition;
                    // later passes reuse the existing node through useNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and finally the
                    // materialized modifier are written into the node in this order.
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composer, measurePolicy)
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                    // The composite key hash is written only on insert or when the remembered hash
                    // differs, so recompositions with an unchanged group key do not rewrite it.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        g6.f_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composer, materialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val sizedModifier = androidx.compose.foundation.layout.c_2.n(Modifier, 100f)
                    composer.consume(ThemeDefaults.LocalAppDimensions) as AppDimensions
                    val iconModifier = boxScope.a(e0_2.q(sizedModifier, 0.4f), androidx.compose.ui.Alignment.i)
                    G0_2.h(
                        H5.a_2.F(R.drawable.ic_chromecast, composer, 0),
                        null,
                        iconModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120,
                    )
                    // Closes the node opened above, which makes the icon emitted just before it
                    // the single child of this box.
                    composer.endNode()
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The capture is cast to v0.c_2 and passed on as the first argument; any other
                    // capture type throws before anything is emitted.
                    G0_2.h(cap as v0.c_2, null, null, null, null, 0.0f, null, composer, 48, 124)
                }
            }
            // Optional single-line text
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null capture emits nothing at all, so the caller's layout gets an empty
                    // slot instead of an empty text.
                    val text = cap as String?
                    if (text != null) {
                        val style = (composer.consume(ThemeDefaults.LocalAppTypography) as AppTypography)
                            .textStyles.headings.large
                        // The color comes from the U.L_2.a composition local, not from AppColors
                        // as in the other text branches.
                        val color = (composer.consume(U.L_2.a) as androidx.compose.ui.graphics.Color).a
                        U.j3_2.b(
                            text,
                            null,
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
                            1,
                            0,
                            null,
                            style,
                            composer,
                            0,
                            3120,
                            55290,
                        )
                    }
                }
            }
            // Box with start padding wrapping the captured content
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(Modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                    val measurePolicy = D.t_2.e(androidx.compose.ui.Alignment.c, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j0.a_2.d(composer, paddedModifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.f, composer, measurePolicy)
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.e, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        g6.f_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    X.d_2.T(androidx.compose.ui.node.ComposeUiNode.d, composer, materialized)
                    (cap as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    // Closes the node opened by startReusableNode. The captured content was
                    // invoked just before with a mask of 0, whose low bits are 0 rather than 2, so
                    // it does not skip on the mask and is emitted as this node's child.
                    composer.endNode()
                }
            }
            // Icon image, only for resource-backed icons
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = cap as IconSource
                    // Any IconSource other than ResourceIcon produces no output. For resource
                    // icons, the drawable id comes from IconResources.drawableFor applied to the
                    // icon's type.
                    if (icon is ResourceIcon) {
                        val sizedModifier = androidx.compose.foundation.layout.c_2.n(Modifier, 73f)
                        G0_2.h(
                            H5.a_2.F(IconResources.drawableFor(icon.type), composer, 0),
                            null,
                            sizedModifier,
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            432,
                            120,
                        )
                    }
                }
            }
            // Play / pause icon following the captured playing state
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    val painter = H5.a_2.F(
                        if ((cap as State<*>).value as Boolean) {
                            R.drawable.ic_pause_circle
                        } else {
                            R.drawable.ic_play_circle
                        },
                        composer,
                        0,
                    )
                    val colors = composer.consume(ThemeDefaults.LocalAppColors) as AppColors
                    U.g1_2.a(432, 0, colors.contentColor, composer, fillModifier, null, painter)
                }
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text is field d of the captured s5.l value and must be a String; a null
                    // or non-String value fails this cast.
                    val text = (cap as s5.l).d as String
                    val style = (composer.consume(ThemeDefaults.LocalAppTypography) as AppTypography)
                        .textStyles.body.medium
                    U.j3_2.b(
                        text,
                        null,
                        (composer.consume(ThemeDefaults.LocalAppColors) as AppColors).contentColor,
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
                        composer,
                        0,
                        0,
                        65530,
                    )
                }
            }
            // Subscription state flow for a push topic and messaging token
            8 -> {
                // This branch takes no composer. The first argument must be a CloudMessagingToken
                // and the second an EditorialPushTopic, and their unwrapped values feed both the
                // subscription query and the sync coroutine.
                val token = (p1 as CloudMessagingToken).value
                val topic = (p2 as EditorialPushTopic).value
                val context = cap as NotificationSyncContext
                val dataSource = context.subscriptionDataSource
                // FetchIsSubscribed runs against the context's subscriptionDataSource through
                // ResponseMapper.flow. The result of a7.y0_2.H over that flow and a
                // SubscriptionSyncCoroutine is returned directly, so this branch never reaches the
                // final return of Unit.
                return a7.y0_2.H(
                    ResponseMapper.flow(
                        RequestConfig(3, null, 27),
                        FetchIsSubscribed(dataSource, topic, null),
                    ),
                    SubscriptionSyncCoroutine(null, context, token, topic),
                )
            }
            // Back button of the video player
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navIcons = NavIcons
                    composer.startReplaceableGroup(1407267511)
                    val activity = cap as VideoPlayerActivity
                    val cKey = composer.changed(activity)
                    var onBack = composer.rememberedValue()
                    // This follows the same remember pattern as branch 1: a PlayerActivityAction
                    // is created only on first composition or when the activity instance changes.
                    if (cKey || onBack === Composer.Empty) {
                        onBack = PlayerActivityAction(activity, 2)
                        composer.updateRememberedValue(onBack)
                    }
                    composer.endReplaceableGroup()
                    // The cached callback is passed to NavIcons.backButton, so the back action
                    // stays the same object until the activity changes.
                    navIcons.backButton(0, onBack as Function0<*>, composer, null, false)
                }
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only a Loaded show state is accepted, and any other ShowState throws here.
                    // Its image source, headline and overline are copied into a ForRadioShowData
                    // for the call below.
                    val details = (cap as ShowState.Loaded).radioShowDetails
                    o0_2.c(
                        ForRadioShowData(
                            details.imageSrc,
                            details.headline,
                            details.overline,
                        ),
                        null,
                        null,
                        composer,
                        8,
                    )
                }
            }
            // Card holding the library item content
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = composer.consume(ThemeDefaults.LocalAppColors) as AppColors
                    // The card colors come from the theme's cardColor and the shape from
                    // AppShapes, so both follow the current theme.
                    val cardColors = U.T1.i(colors.cardColor, composer)
                    val shape = (composer.consume(ThemeDefaults.LocalAppShapes) as AppShapes).card
                    // The card body is a ContentCardContent built from the captured LibraryInfo,
                    // handed to f0.b_2.c under a fixed key.
                    U.T1.c(
                        androidx.compose.foundation.layout.a_2.l(Modifier, 0.0f, 48f, 1),
                        shape,
                        cardColors,
                        null,
                        null,
                        f0.b_2.c(-511400923, ContentCardContent(cap as LibraryInfo, 0), composer),
                        composer,
                        196614,
                    )
                }
            }
            // Search placeholder, shown while the captured flag is false
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!((cap as State<*>).value as Boolean)) {
                    // The placeholder text is resolved from the search_placeholder string resource
                    // through M5.J_2.N.
                    val text = M5.J_2.N(composer, R.string.search_placeholder)
                    val style = (composer.consume(ThemeDefaults.LocalAppTypography) as AppTypography)
                        .textStyles.body.small
                    U.j3_2.b(
                        text,
                        null,
                        (composer.consume(ThemeDefaults.LocalAppColors) as AppColors).contentColor,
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
                        composer,
                        0,
                        0,
                        65530,
                    )
                }
            }
        }
        // Every composable branch ends here with Unit; only branch 8 returns earlier with its own
        // value.
        return Unit
    }
}
