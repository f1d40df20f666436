/*
 * Renders the rows of a lazy list made of a news title, a hero, section items, and the downloads
 * and bookmarks sections, with one renderer chosen per instance by the branch code given at
 * construction. Each instance is passed around as a three-argument function. invoke receives the
 * item scope, the composer and a change mask, and forwards them to the private renderer for its
 * branch. Every renderer takes its padding from contentPadding.padding(composer), so that holder
 * is the one piece of state all branches share. The two header renderers build a column node by
 * hand and emit a spacer and a title as its children.
 */
package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import hashing.HashUtils
import hero.HeroPlaceholder
import layout.Arrangements
import layout.ColumnPolicies
import layout.EmptyBoxKt
import layout.PaddingValuesImpl
import mapper.BookmarkMapper
import material.MaterialText
import material3.TextComponent
import node.ComposeNode
import placeholders.showPlaceholders
import app.ui.common.UiUtils
import runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.Updater
import sections.sectionFooter
import sections.sectionItem
import app.settings2.SnackbarHostHolder
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppTypography
import ui.ThemeDefaults
import ui.AlignmentCompanion
import ui.ComposedModifierFactory
import ui.ModifierCompanion
import za.co.ellevio.kfm945.R

/**
 * branch selects the renderer. 0 is the news title and 1 is the hero. 2 to 4 are the same padded
 * section item. 5 and 6 are the downloads header and its empty text. 7 to 9 are the bookmarks
 * header, its loading placeholder and its empty text. Any other value, including a negative one,
 * is the footer.
 */
class FeedSectionItems(
    @JvmField val contentPadding: SnackbarHostHolder,
    @JvmField val branch: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The arguments must be a LazyItemScope, a Composer and a Number, because every renderer casts
     * them and a wrong type fails the cast. Whatever the renderer does, Unit is returned.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (this.branch) {
            0 -> newsSectionTitle(arg1, arg2, arg3)

            1 -> heroItem(arg1, arg2, arg3)

            2 -> paddedSectionItem(arg1, arg2, arg3)

            3 -> paddedSectionItem(arg1, arg2, arg3)

            4 -> paddedSectionItem(arg1, arg2, arg3)

            5 -> downloadsHeader(arg1, arg2, arg3)

            6 -> downloadsEmptyMessage(arg1, arg2, arg3)

            7 -> bookmarksHeader(arg1, arg2, arg3)

            8 -> bookmarksLoadingPlaceholder(arg1, arg2, arg3)

            9 -> bookmarksEmptyMessage(arg1, arg2, arg3)

            else -> sectionFooterItem(arg1, arg2, arg3)
        }
        return Unit
    }

    /**
     * Shows the news section title string in the theme's title style and text color. The 16 inset
     * on all four sides is combined with the holder's padding through BookmarkMapper.plusPadding
     * rather than replacing it.
     */
    private fun newsSectionTitle(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        itemScope as LazyItemScope
        val composer = composerArg as Composer
        // Only the bits 0x11 of changed matter below. With changed = 16, the expression 16 and
        // 0x11 gives 16, so x() is consulted. With 0 or 17 the test fails before x() is called,
        // and the content is emitted.
        val changed = (changedArg as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.K()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val edgeToEdgePadding = contentPadding.padding(composer)
            val inset = 16f
            val titleModifier = androidx.compose.foundation.layout.a_2.i(
                modifier,
                BookmarkMapper.plusPadding(
                    edgeToEdgePadding,
                    PaddingValuesImpl(inset, inset, inset, inset),
                    composer
                )
            )
            val stringResource = UiUtils.getStringResource(
                composer,
                R.string.ewn_news_section_title
            )
            val typographyLocal = ThemeDefaults.LocalAppTypography
            val composerImpl = composer as ComposerImpl
            // The value from k is cast to AppTypography, and a value of another type throws
            // ClassCastException; the colors lookup below relies on the same kind of cast.
            val style = (composerImpl.k(typographyLocal) as AppTypography).styles.title.textStyle
            // The theme color and title style are the only non-default values passed here.
            // MaterialText is used for this title, while the two header titles go through
            // TextComponent.
            MaterialText.text(
                stringResource,
                titleModifier,
                (composerImpl.k(ThemeDefaults.LocalAppColors) as AppColors).textColor,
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
                65528
            )
        }
    }

    /**
     * Emits HeroPlaceholder on the modifier built by c_2.d with 1.0f. Its padding is the holder's
     * padding plus the theme's horizontalScreenInset, passed as the first value to a_2.a.
     */
    private fun heroItem(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        itemScope as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.K()
        } else {
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f)
            val edgeToEdgePadding = contentPadding.padding(composer)
            val dimensionsLocal = ThemeDefaults.LocalAppDimensions
            HeroPlaceholder(
                androidx.compose.foundation.layout.a_2.i(
                    fillMaxWidth,
                    BookmarkMapper.plusPadding(
                        edgeToEdgePadding,
                        androidx.compose.foundation.layout.a_2.a(
                            ((composer as ComposerImpl).k(dimensionsLocal) as AppDimensions).horizontalScreenInset,
                            0.0f,
                            2
                        ),
                        composer
                    )
                ),
                composer,
                0
            )
        }
    }

    /**
     * Branches 2, 3 and 4 all land here, so those items render identically. The padding matches
     * heroItem's, holder padding plus horizontalScreenInset, but it starts from the bare modifier
     * instead of the c_2.d one.
     */
    private fun paddedSectionItem(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        itemScope as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.K()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val edgeToEdgePadding = contentPadding.padding(composer)
            val dimensionsLocal = ThemeDefaults.LocalAppDimensions
            sectionItem(
                androidx.compose.foundation.layout.a_2.i(
                    modifier,
                    BookmarkMapper.plusPadding(
                        edgeToEdgePadding,
                        androidx.compose.foundation.layout.a_2.a(
                            ((composer as ComposerImpl).k(dimensionsLocal) as AppDimensions).horizontalScreenInset,
                            0.0f,
                            2
                        ),
                        composer
                    )
                ),
                composer,
                0
            )
        }
    }

    /**
     * Captures the measure policy, the composite key hash from P and the locals from m() before
     * the node is started. It then calls l(nodeFactory) or d0() depending on composerImpl.O, and
     * applies the setters. The spacer and the downloads title are emitted as children before
     * p(true).
     */
    private fun downloadsHeader(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        itemScope as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.K()
        } else {
            val modifier = ModifierCompanion.INSTANCE

            // Column holding a spacer and the section title
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.top,
                AlignmentCompanion.start,
                composer,
                0
            )
            val composerImpl = composer as ComposerImpl
            // Read before the node is started, so that the key hash check after the setters can
            // compare G() against this value.
            val currentCompositeKeyHash = composerImpl.P
            val currentComposition = composerImpl.m()

            val materializedModifier = ComposedModifierFactory.materialize(
                composer,
                modifier
            )

            val nodeFactory = ComposeNode.nodeFactory
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }

            // The setters run in a fixed order: measure policy, composition locals, then key hash,
            // then modifier.
            Updater.T(
                ComposeNode.setMeasurePolicy,
                composer,
                measurePolicy
            )
            Updater.T(
                ComposeNode.setCompositionLocalMap,
                composer,
                currentComposition
            )
            val setKeyHash = ComposeNode.setCompositeKeyHash
            // The key hash setter runs only when O is true or G() differs from the hash captured
            // earlier; otherwise it is skipped.
            if (composerImpl.O || composerImpl.G() != currentCompositeKeyHash) {
                HashUtils.applyCompositeKeyHash(
                    currentCompositeKeyHash,
                    composerImpl,
                    currentCompositeKeyHash,
                    setKeyHash
                )
            }

            Updater.T(
                ComposeNode.setModifier,
                composer,
                materializedModifier
            )

            val dimensionsLocal = ThemeDefaults.LocalAppDimensions
            // The spacer height comes from the theme's itemSpacing, whereas the bookmarks header
            // uses a fixed 16.
            EmptyBoxKt.emptyBox(
                composer,
                androidx.compose.foundation.layout.c_2.e(
                    modifier,
                    (composerImpl.k(dimensionsLocal) as AppDimensions).itemSpacing
                )
            )

            // The holder's padding goes only on the title's modifier; the column itself is
            // materialized from the bare modifier.
            val titleModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.a_2.i(
                    modifier,
                    contentPadding.padding(composer)
                ),
                16f,
                0.0f,
                2
            )
            val text = UiUtils.getStringResource(
                composer,
                R.string.my_content_downloads
            )
            val style = (composerImpl.k(ThemeDefaults.LocalAppTypography) as AppTypography).styles.title.textStyle
            TextComponent.text(
                text,
                titleModifier,
                (composerImpl.k(ThemeDefaults.LocalAppColors) as AppColors).textColor,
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
                65528
            )

            composerImpl.p(true)
        }
    }

    /**
     * Shows the downloads-empty string through d_2.j. Its modifier is built in order: c_2.d at
     * 1.0f, then the holder's padding, then a_2.l with 16f. bookmarksEmptyMessage repeats these
     * steps with the bookmarks string.
     */
    private fun downloadsEmptyMessage(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        itemScope as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.K()
        } else {
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f)
            val edgeToEdgePadding = contentPadding.padding(composer)
            val objL = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.a_2.i(
                    fillMaxWidth,
                    edgeToEdgePadding
                ),
                16f,
                0.0f,
                2
            )
            androidx.datastore.preferences.protobuf.d_2.j(
                objL,
                R.string.content_downloads_empty_text,
                2131231283,
                composer,
                0
            )
        }
    }

    /**
     * Builds the same hand-made column as downloadsHeader with the same setter order. Only the
     * spacer height and the bookmarks title string differ.
     */
    private fun bookmarksHeader(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        itemScope as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.K()
        } else {
            val modifier = ModifierCompanion.INSTANCE

            // Column holding a spacer and the section title
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.top,
                AlignmentCompanion.start,
                composer,
                0
            )
            val composerImpl = composer as ComposerImpl
            val currentCompositeKeyHash = composerImpl.P
            val currentComposition = composerImpl.m()

            val materializedModifier = ComposedModifierFactory.materialize(
                composer,
                modifier
            )

            val nodeFactory = ComposeNode.nodeFactory
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }

            Updater.T(
                ComposeNode.setMeasurePolicy,
                composer,
                measurePolicy
            )
            Updater.T(
                ComposeNode.setCompositionLocalMap,
                composer,
                currentComposition
            )
            val setKeyHash = ComposeNode.setCompositeKeyHash
            if (composerImpl.O || composerImpl.G() != currentCompositeKeyHash) {
                HashUtils.applyCompositeKeyHash(
                    currentCompositeKeyHash,
                    composerImpl,
                    currentCompositeKeyHash,
                    setKeyHash
                )
            }

            Updater.T(
                ComposeNode.setModifier,
                composer,
                materializedModifier
            )

            // This single 16 feeds both the spacer and the title's a_2.l call, so changing it
            // moves both.
            val spacing = 16f
            EmptyBoxKt.emptyBox(
                composer,
                androidx.compose.foundation.layout.c_2.e(modifier, spacing)
            )

            val titleModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.a_2.i(
                    modifier,
                    contentPadding.padding(composer)
                ),
                spacing,
                0.0f,
                2
            )
            val text = UiUtils.getStringResource(
                composer,
                R.string.my_content_bookmarks
            )
            val typographyLocal = ThemeDefaults.LocalAppTypography
            // titleComposer is the same object as composerImpl, cast again.
            val titleComposer = composer as ComposerImpl
            val style = (titleComposer.k(typographyLocal) as AppTypography).styles.title.textStyle
            TextComponent.text(
                text,
                titleModifier,
                (titleComposer.k(ThemeDefaults.LocalAppColors) as AppColors).textColor,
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
                65528
            )

            composerImpl.p(true)
        }
    }

    /**
     * Emits showPlaceholders with the holder's padding and the same a_2.l call with 16f as the
     * empty messages, but without the c_2.d call at 1.0f that those messages start from.
     */
    private fun bookmarksLoadingPlaceholder(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        itemScope as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.K()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val edgeToEdgePadding = contentPadding.padding(composer)
            val objL = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.a_2.i(modifier, edgeToEdgePadding),
                16f,
                0.0f,
                2
            )
            showPlaceholders(objL, composer, 0)
        }
    }

    private fun bookmarksEmptyMessage(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        itemScope as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.K()
        } else {
            androidx.datastore.preferences.protobuf.d_2.j(
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f),
                        contentPadding.padding(composer)
                    ),
                    16f,
                    0.0f,
                    2
                ),
                R.string.content_bookmarks_empty_text,
                2131231282,
                composer,
                0
            )
        }
    }

    /**
     * Reached for branch 10 and every value outside 0 to 9. The footer gets zeros for its two
     * leading arguments and the holder's padding as its modifier.
     */
    private fun sectionFooterItem(
        itemScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        itemScope as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.K()
        } else {
            sectionFooter(
                0,
                0,
                composer,
                androidx.compose.foundation.layout.a_2.i(
                    ModifierCompanion.INSTANCE,
                    contentPadding.padding(composer)
                )
            )
        }
    }
}
