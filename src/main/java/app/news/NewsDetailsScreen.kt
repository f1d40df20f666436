/*
 * Draws the news-detail screen for one NewsDetailState inside an outer box whose modifier is built
 * from the insets, the current background colour and the current elevation. The state's type picks
 * one of three branches. Loading shows a preview or a top-padding placeholder, then a loading
 * indicator, in a full-size column. Error shows the error with the actions callback. Loaded data
 * builds the article view with navigation, item actions and the item renderer. Each branch calls Q
 * with its own key and p(false) before the final p(true), and any other state type ends in a
 * throw.
 */
package app.news

import C0.e_2
import androidx.compose.ui.node.ComposeUiNode
import I4.n_2
import X.Q0_2
import androidx.compose.runtime.State
import androidx.core.view.O0_2
import app.content4.ContentType
import app.loading.LoadingIndicator
import app.settings2.ComposeContentLambda
import app.settings2.SnackbarHostHolder
import app.ui.content.ScreenContentLambda2
import app.ui.homecontent.ContentItem
import app.ui.homecontent.Preview
import newsdetail.ErrorState
import newsdetail.LoadingState
import newsdetail.NewsDetailData
import newsdetail.NewsDetailState

class NewsDetailsScreen(
    val insets: n_2,
    val backgroundColor: State<androidx.compose.ui.graphics.Color>,
    val elevation: State<androidx.compose.ui.unit.Dp>,
    val uiState: NewsDetailState,
    val actions: () -> Unit,
    val navigation: e_2,
    val itemActions: (Any?) -> Unit,
    val itemRenderer: ScreenContentLambda2
) : (SnackbarHostHolder, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(screen: SnackbarHostHolder, composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifierCompanion = androidx.compose.ui.Modifier
        val backgroundModifier = n3.a_2.L(
            modifierCompanion,
            insets,
            backgroundColor.value,
            elevation.value,
            composer,
            2
        )
        val boxPolicy = D.t_2.e(androidx.compose.ui.Alignment.c, false)
        val composerImpl = composer as androidx.compose.runtime.ComposerImpl
        // keyHash is read before the node is emitted and compared with G() below. The key setter
        // runs only when O is true or G() differs from it.
        val keyHash = composerImpl.P
        val locals = composerImpl.m()
        val boxModifier = j0.a_2.d(composer, backgroundModifier)
        val constructor = ComposeUiNode.b
        // Outer box node
        composerImpl.U()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.d0()
        }
        val setMeasurePolicy = ComposeUiNode.f
        X.d_2.T(setMeasurePolicy, composer, boxPolicy)
        val setLocals = ComposeUiNode.e
        X.d_2.T(setLocals, composer, locals)
        val setKeyHash = ComposeUiNode.g
        if (composerImpl.O || composerImpl.G() != keyHash) {
            g6.f_2.u(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.d
        X.d_2.T(setModifier, composer, boxModifier)
        val state = uiState
        // This column repeats the outer box's steps: its own measure policy, locals, key hash and
        // modifier.
        if (state is LoadingState) {
            composerImpl.Q(-1061560062)
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val columnPolicy = D.A_2.a(D.m_2.c, androidx.compose.ui.Alignment.G, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = j0.a_2.d(composer, fillMaxSize)
            // Column node holding the loading content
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
            X.d_2.T(setModifier, composer, columnModifier)
            // A known contentId gives Preview a ContentItem of type NEWS with the screen's
            // contentPadding. Without one, D.e_2.b gets a modifier built from the window padding's
            // top value instead. In both cases LoadingIndicator follows with the full-size
            // modifier.
            if (state.contentId != null) {
                composerImpl.Q(-1504377219)
                val contentItem = ContentItem(state.contentId, ContentType.NEWS)
                Preview(null, screen.contentPadding(composer), contentItem, composer, 512)
                composerImpl.p(false)
            } else {
                composerImpl.Q(-1503974870)
                D.e_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.e(
                        modifierCompanion,
                        screen.windowPadding(composer).top()
                    )
                )
                composerImpl.p(false)
            }
            LoadingIndicator(6, 0, composer, fillMaxSize)
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            if (state is ErrorState) {
                composerImpl.Q(-1061533299)
                // The error view's modifier starts from the full-size modifier with
                // contentPadding, and the bottom bar's height is passed as the fourth value to
                // a_2.n.
                h4.a_2.k(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.c_2.c,
                            screen.contentPadding(composer)
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        screen.bottomBar().height(),
                        7
                    ),
                    state.error,
                    false,
                    actions,
                    composer,
                    0,
                    4
                )
                composerImpl.p(false)
            } else {
                // NewsDetailState is handled as exactly three types, so any state that is neither
                // loading, error nor data reaches the throw.
                if (state !is NewsDetailData) {
                    throw g6.f_2.h(-1061560792, composerImpl, false)
                }
                composerImpl.Q(1452666110)
                val url = state.article.url
                // The article url goes through J9.b_2 into O0_2.O before the article content is
                // built.
                O0_2.O(J9.b_2(url), composer, 0)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                // content wraps ComposeContentLambda(5, state, screen) under key 680824352 and is
                // passed to O0_2.K after the screen's callbacks.
                val content = f0.b_2.c(680824352, ComposeContentLambda(5, state, screen), composer)
                // The last argument keeps only bits 1 to 3 of changed and adds fixed bits. For
                // example, changed = 7 gives 6, and 6 or 0xc00030 = 0xc00036.
                O0_2.K(
                    screen,
                    fillMaxSize,
                    navigation,
                    state,
                    actions,
                    itemActions,
                    itemRenderer,
                    content,
                    composer,
                    (changed and 0xe) or 0xc00030
                )
                composerImpl.p(false)
            }
        }
        // This p(true) pairs with the outer box's first U() call and runs after whichever branch
        // was taken.
        composerImpl.p(true)
    }
}
