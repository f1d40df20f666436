/*
 * Draws one of ten composable bodies chosen by classId: a date picker confirm button, a plain item
 * list, a feed show-more button, a paged list with a loading state, a sections list, and five
 * transparent app bar variants. The four stored values have no fixed meaning; each case casts
 * subject, environment, req and resp to the types it needs, so the constructor arguments must
 * match the classId or a ClassCastException follows. Each case first checks whether Compose lets
 * it skip. Cases 0, 1, 3, 5 and 6 then cache their click or list lambdas in the composer's slots
 * so the same instance is reused until an input changes, while the app bar cases build theirs with
 * ComposableLambdas.create.
 */
package app.ui.datepicker;

import androidx.compose.foundation.layout.FillElement;

import app.R;
import app.components.AppBars;
import app.components.PlayerControls;
import app.core2.WrapperAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import app.paging.PagedItems;
import app.search.SearchContext;
import app.sync.ActionLambda;
import app.sync.ItemsLambda;
import app.sync.SyncSource;
import app.ui.account.AccountContent;
import app.ui.account.model.AccountState;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.common.Widgets;
import app.ui.detail.DetailArgs;
import app.ui.effects.BackdropState;
import app.ui.feed.FeedController;
import app.ui.insets.ScreenInsets;
import app.ui.list.ListActions;
import app.ui.list.ListItems;
import app.ui.loading.Loading;
import app.ui.paging.PagedContent;
import app.ui.screens.ActionsContent;
import app.ui.scroll.ListScrollState;
import app.ui.sections.SectionsContent;
import app.ui.sections.model.SectionsModel;
import app.ui.settings.SettingsContent;
import app.ui.settings.model.SettingsState;
import app.ui.style.ButtonStyles;
import ui.ThemeDefaults;
import app.ui.theme.values.Spacing;
import app.theme.AppAlpha;
import app.ui.topbar.NavigationIcon;
import app.ui.util.ComposeUtils;

import androidx.compose.runtime.Composer;
import compose.runtime.ComposerDefaults;
import compose.runtime.CompositionLocal;
import compose.runtime.Updater;
import compose.runtime.ValueState;

import ui.graphics.ContentById;
import ui.insets.InsetsPadding;
import ui.layout.Arrangement;
import ui.layout.Arrangements;
import ui.layout.ContentPadding;
import ui.layout.Insets;
import ui.layout.SpacedArrangement;
import ui.material.ButtonColors;
import ui.material.ButtonDefaults;
import ui.material.Buttons;
import ui.material.PickerState;
import ui.modifier.Alignments;
import ui.modifier.EmptyModifier;
import ui.modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import ui.runtime.internal.ComposableLambdas;

// Composable content shared by several screens; classId selects which one is drawn.
public final class PrimeDatePickerSection implements Function2 {
    public final int classId;
    /**
     * Meaning depends on classId: picker colors in case 0, a SearchContext in 1, a BackdropState
     * in 2, 7, 8 and default, a ListScrollState in 3, DetailArgs in 4, PagedItems in 5 and
     * ScreenInsets in 6.
     */
    public final Object subject;
    /**
     * A PickerState in case 0, ScreenInsets in 1, 3 and 5, a BackdropState in 4, a SectionsModel
     * in 6, and a SearchContext in 2, 7, 8 and default.
     */
    public final Object environment;
    /**
     * Holds the constructor's content or onNavigate argument; case 1 casts it to
     * ComposableLambdaImpl and every other case to Function1.
     */
    public final Function resp;
    /**
     * Filled from request or searchContext; its type is case-specific, for example the ValueState
     * holding the enabled flag in case 0, a FeedController in case 3, a SearchContext in cases 4
     * and 5, or a Function1 item handler in case 6.
     */
    public final Object req;

    /**
     * request is stored in req and content in resp, the reverse of the order in which the fields
     * are declared.
     */
    public PrimeDatePickerSection(int classId, Object subject, Object environment, Object request, Function content) {
        this.classId = classId;
        this.subject = subject;
        this.environment = environment;
        this.resp = content;
        this.req = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the changed-flags Number supplied by the caller.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        EmptyComposerMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object environment = this.environment;
        Object request = this.req;
        Function content = this.resp;
        Object subject = this.subject;
        // Every case returns Unit.INSTANCE; any classId outside 0 to 8 falls to default.
        switch (this.classId) {
            case 0: {
                Composer composeScope = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping; flags 6 gives 6 & 3 = 2 and may skip, flags 7 gives 3 and
                // always draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        // skipToGroupEnd keeps the output from the previous composition for this
                        // group instead of emitting it again.
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                ContentPadding contentPadding = ButtonDefaults.contentPadding;
                PrimeDatePickerColors colors = (PrimeDatePickerColors) subject;
                // containerColor is passed to ButtonDefaults.colors twice, and
                // calendarContentColor both plain and with alpha 0.4.
                long containerColor = colors.containerColor;
                CompositionLocal localTheme = ThemeDefaults.LocalAppAlpha;
                Composer composer = (Composer) composeScope;
                ((AppAlpha) composer.consume(localTheme)).getClass();
                long contentColor = colors.calendarContentColor;
                ButtonColors buttonColors = ButtonDefaults.colors(containerColor, contentColor, containerColor, ContentById.withAlpha(0.4F, contentColor), composeScope);
                // The enabled flag is read from the ValueState in req each time this case
                // composes.
                boolean enabled = (Boolean) ((ValueState) request).getValue();
                // The group key must stay the same across compositions so the remembered click
                // handler is found in the same slot; startGroup and endGroup must pair.
                composer.startGroup(920001629);
                PickerState pickerState = (PickerState) environment;
                boolean changed = composer.changed(pickerState);
                Function1 onConfirm = (Function1) content;
                boolean invalid = changed | composer.changed(onConfirm);
                Object remembered = composer.rememberedValue();
                // The handler is rebuilt only when pickerState or onConfirm changed, or on first
                // composition when the slot still holds the EMPTY marker.
                if (invalid || remembered == empty) {
                    remembered = new ActionLambda(15, pickerState, onConfirm);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endGroup(false);
                // DatePickerDefaults.dayLambda supplies the button's content.
                Buttons.TextButton(onClick, null, enabled, null, buttonColors, null, null, null, null, DatePickerDefaults.dayLambda, composer, 805306368, 490);
                return unit;
            }
            case 1: {
                Composer composeScope = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The list modifier comes from the nestedscroll helper applied to the adapter held
                // by the SearchContext in subject.
                Modifier modifier = androidx.compose.ui.input.nestedscroll.a_2.a(emptyModifier, (WrapperAdapter) ((SearchContext) subject).adapter, null);
                // The value passed is the screen's bottom inset plus 16; a bottom inset of 24
                // gives 40.
                ContentPadding padding = androidx.compose.foundation.layout.a_2.c(0.0F, 0.0F, 0.0F, ((ScreenInsets) environment).padding(composeScope).bottom() + 16, 7);
                Composer composer = (Composer) composeScope;
                composer.startGroup(829305381);
                ComposableLambdaImpl itemContent = (ComposableLambdaImpl) content;
                boolean changed = composer.changed(itemContent);
                ListItems items = (ListItems) request;
                // items is compared by instance and itemContent with changed; a difference in
                // either rebuilds the ItemsLambda.
                boolean invalid = changed | composer.changedInstance(items);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ItemsLambda(10, itemContent, items);
                    composer.updateRememberedValue(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composer.endGroup(false);
                PlayerControls.ItemList(modifier, null, padding, false, null, null, null, false, listContent, composer, 0, 250);
                return unit;
            }
            case 2: {
                Composer composeScope = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // App bar variant: the backdrop modifier comes from the BackdropState in subject
                // and the bar background is transparent.
                Modifier modifier = Widgets.backdrop(EmptyModifier.INSTANCE, (BackdropState) subject, 0L, 0L, null, composeScope, 14);
                long background = ContentById.TRANSPARENT;
                Function1 onNavigate = (Function1) content;
                // Each ComposableLambdas.create call site uses its own fixed key so the composer
                // can tell these lambdas apart.
                ComposableLambdaImpl navigationIcon = ComposableLambdas.create(1440390375, new NavigationIcon(0, onNavigate), composeScope);
                // Actions come from the ListActions in req and share onNavigate with the
                // navigation icon.
                ComposableLambdaImpl actions = ComposableLambdas.create(1551197392, new ActionsContent(3, (ListActions) request, onNavigate), composeScope);
                // The SearchContext comes from environment; across the bar variants only the
                // NavigationIcon variant number and the actions lambda differ.
                AppBars.AppBar(modifier, null, null, (SearchContext) environment, 0L, background, navigationIcon, actions, composeScope, 14352384, 22);
                return unit;
            }
            case 3: {
                Composer composeScope = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer composer = (Composer) composeScope;
                composer.startGroup(-328623534);
                // Feed show-more case: subject scrolls, req is the FeedController and resp handles
                // the click.
                ListScrollState scrollState = (ListScrollState) subject;
                FeedController controller = (FeedController) request;
                boolean changed = composer.changed(scrollState) | composer.changedInstance(controller);
                Object remembered = composer.rememberedValue();
                // Keyed on scrollState and controller; a change to either rebuilds this derived
                // state.
                if (changed || remembered == empty) {
                    remembered = Updater.derivedState(new ActionLambda(19, scrollState, controller));
                    composer.updateRememberedValue(remembered);
                }
                ValueState showMore = (ValueState) remembered;
                composer.endGroup(false);
                // The button is emitted only while the derived value is true; when it is false
                // nothing is drawn and the inner group below is never started.
                if ((Boolean) showMore.getValue()) {
                    // Built from the empty modifier with 1.0F, then the screen insets, then the
                    // theme's horizontal spacing.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), ((ScreenInsets) environment).insets(composer)), ((Spacing) composer.consume(ThemeDefaults.LocalAppDimensions)).horizontal, 0.0F, 2);
                    String label = ComposeUtils.stringResource(composer, R.string.show_more);
                    ButtonStyle style = ButtonStyles.forSize(ButtonSize.LARGE, 0L, 0L, composer, 6);
                    // This group opens only inside the branch, so it is also closed inside it.
                    composer.startGroup(-328590200);
                    Function1 onShowMore = (Function1) content;
                    // controller is compared by instance and onShowMore with changed; either
                    // change rebuilds the click handler.
                    boolean invalid = composer.changed(onShowMore) | composer.changedInstance(controller);
                    Object rememberedClick = composer.rememberedValue();
                    if (invalid || rememberedClick == empty) {
                        rememberedClick = new ActionLambda(20, onShowMore, controller);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.endGroup(false);
                    // The label comes from the show_more string resource and the style from the
                    // LARGE button size.
                    Widgets.ActionButton(modifier, label, style, null, null, false, null, onClick, composer, 0, 120);
                }
                return unit;
            }
            case 4: {
                Composer composeScope = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                String title = ((DetailArgs) subject).title;
                // Unlike the other bar variants, the BackdropState sits in environment and the
                // SearchContext in req, the title comes from DetailArgs, and no actions lambda is
                // passed.
                Modifier modifier = Widgets.backdrop(EmptyModifier.INSTANCE, (BackdropState) environment, 0L, 0L, null, composeScope, 14);
                long background = ContentById.TRANSPARENT;
                ComposableLambdaImpl navigationIcon = ComposableLambdas.create(-1340294454, new NavigationIcon(1, (Function1) content), composeScope);
                AppBars.AppBar(modifier, null, title, (SearchContext) request, 0L, background, navigationIcon, null, composeScope, 1769472, 146);
                return unit;
            }
            case 5: {
                Composer composeScope = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                PagedItems items = (PagedItems) subject;
                // ComposeUtils.isLoading picks the branch; each branch opens its own group key, so
                // switching between loading and loaded is seen as different content.
                boolean loading = ComposeUtils.isLoading(items);
                ScreenInsets insets = (ScreenInsets) environment;
                if (loading) {
                    Composer composer = (Composer) composeScope;
                    composer.startGroup(-1366480996);
                    // While loading, only the indicator is drawn, placed with the screen's content
                    // insets.
                    Loading.Indicator(0, 0, composer, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, insets.contentInsets()));
                    composer.endGroup(false);
                } else {
                    Composer composer = (Composer) composeScope;
                    // This outer group is closed by the last endGroup of the branch, after the
                    // inner remember group has closed.
                    composer.startGroup(-1366200446);
                    Modifier modifier = androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.layout.c_2.c, (WrapperAdapter) ((SearchContext) request).adapter, null);
                    Insets contentInsets = insets.contentInsets();
                    CompositionLocal localSpacing = ThemeDefaults.LocalAppDimensions;
                    // Padding combines the content insets with the theme's horizontal spacing;
                    // item spacing below uses the theme's itemGap.
                    ContentPadding padding = InsetsPadding.combine(contentInsets, androidx.compose.foundation.layout.a_2.a(((Spacing) composer.consume(localSpacing)).horizontal, 0.0F, 2), composer);
                    Arrangement arrangement = Arrangements.DEFAULT;
                    SpacedArrangement spacing = Arrangements.spacedBy(((Spacing) composer.consume(localSpacing)).itemGap);
                    composer.startGroup(-1983718611);
                    boolean changed = composer.changedInstance(items);
                    Function1 onItemClick = (Function1) content;
                    boolean invalid = changed | composer.changed(onItemClick);
                    Object remembered = composer.rememberedValue();
                    // PagedContent is rebuilt when the PagedItems instance or onItemClick changes.
                    if (invalid || remembered == empty) {
                        remembered = new PagedContent(items, onItemClick, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 listContent = (Function1) remembered;
                    composer.endGroup(false);
                    PlayerControls.ItemList(modifier, null, padding, false, spacing, null, null, false, listContent, composer, 0, 234);
                    composer.endGroup(false);
                }
                return unit;
            }
            case 6: {
                Composer composeScope = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Sections list: it uses the FillElement from c_2.c, centers items horizontally
                // and spaces them by the theme's itemGap.
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                Arrangement arrangement = Arrangements.DEFAULT;
                CompositionLocal localSpacing = ThemeDefaults.LocalAppDimensions;
                Composer composer = (Composer) composeScope;
                SpacedArrangement spacing = Arrangements.spacedBy(((Spacing) composer.consume(localSpacing)).itemGap);
                HorizontalAlignment alignment = Alignments.centerHorizontally;
                ScreenInsets insets = (ScreenInsets) subject;
                // Padding combines the content insets with an extra 8 passed in the second slot of
                // the a_2.c helper.
                ContentPadding padding = InsetsPadding.combine(insets.contentInsets(), androidx.compose.foundation.layout.a_2.c(0.0F, 8, 0.0F, 0.0F, 13), composeScope);
                composer.startGroup(-870150868);
                SectionsModel model = (SectionsModel) environment;
                boolean changed = composer.changedInstance(model);
                Function1 onSectionClick = (Function1) content;
                // Four inputs key the cache: model and insets by instance, onSectionClick and
                // onItemClick with changed; a change to any one rebuilds SectionsContent.
                boolean invalid = changed | composer.changed(onSectionClick) | composer.changedInstance(insets);
                Function1 onItemClick = (Function1) request;
                boolean invalidAll = invalid | composer.changed(onItemClick);
                Object remembered = composer.rememberedValue();
                if (invalidAll || remembered == empty) {
                    remembered = new SectionsContent(model, onSectionClick, insets, onItemClick);
                    composer.updateRememberedValue(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composer.endGroup(false);
                PlayerControls.ItemList(fillElement, null, padding, false, spacing, alignment, null, false, listContent, composer, 196614, 202);
                return unit;
            }
            case 7: {
                Composer composeScope = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = Widgets.backdrop(EmptyModifier.INSTANCE, (BackdropState) subject, 0L, 0L, null, composeScope, 14);
                long background = ContentById.TRANSPARENT;
                Function1 onNavigate = (Function1) content;
                ComposableLambdaImpl navigationIcon = ComposableLambdas.create(-1529907519, new NavigationIcon(2, onNavigate), composeScope);
                // Account variant: actions come from the AccountState in req, paired with
                // NavigationIcon variant 2.
                ComposableLambdaImpl actions = ComposableLambdas.create(1944415288, new AccountContent((AccountState) request, onNavigate, 0), composeScope);
                AppBars.AppBar(modifier, null, null, (SearchContext) environment, 0L, background, navigationIcon, actions, composeScope, 14352384, 22);
                return unit;
            }
            case 8: {
                Composer composeScope = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = Widgets.backdrop(EmptyModifier.INSTANCE, (BackdropState) subject, 0L, 0L, null, composeScope, 14);
                long background = ContentById.TRANSPARENT;
                Function1 onNavigate = (Function1) content;
                ComposableLambdaImpl navigationIcon = ComposableLambdas.create(1630451443, new NavigationIcon(3, onNavigate), composeScope);
                // Settings variant: actions come from the SettingsState in req, paired with
                // NavigationIcon variant 3.
                ComposableLambdaImpl actions = ComposableLambdas.create(550443242, new SettingsContent((SettingsState) request, onNavigate, 0), composeScope);
                AppBars.AppBar(modifier, null, null, (SearchContext) environment, 0L, background, navigationIcon, actions, composeScope, 14352384, 22);
                return unit;
            }
            default: {
                Composer composeScope = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = Widgets.backdrop(EmptyModifier.INSTANCE, (BackdropState) subject, 0L, 0L, null, composeScope, 14);
                long background = ContentById.TRANSPARENT;
                Function1 onNavigate = (Function1) content;
                ComposableLambdaImpl navigationIcon = ComposableLambdas.create(-1623591547, new NavigationIcon(4, onNavigate), composeScope);
                // Any classId outside 0 to 8 draws this bar, whose actions come from the
                // SyncSource in req through ActionsContent variant 21; a req of another type
                // throws ClassCastException here.
                ComposableLambdaImpl actions = ComposableLambdas.create(972864750, new ActionsContent(21, (SyncSource) request, onNavigate), composeScope);
                AppBars.AppBar(modifier, null, null, (SearchContext) environment, 0L, background, navigationIcon, actions, composeScope, 14352384, 22);
                return unit;
            }
        }
    }

    /**
     * Second constructor: searchContext is stored in req and onNavigate in resp, with classId
     * given last; cases 4 and 5 are the ones that read a SearchContext from req.
     */
    public PrimeDatePickerSection(Object subject, Object environment, SearchContext searchContext, Function1 onNavigate, int classId) {
        this.classId = classId;
        this.subject = subject;
        this.environment = environment;
        this.req = searchContext;
        this.resp = onNavigate;
    }
}
