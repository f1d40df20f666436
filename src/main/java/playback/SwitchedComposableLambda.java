/*
 * Saves four values and a change mask and replays one of nineteen composable calls when Compose
 * calls it with a Composer. kind picks the call: kinds 0 to 17 each have their own target, and any
 * other value, negative ones included, goes to SettingsScreenKt.SettingsScaffold. The four slots
 * are plain Objects, so each branch casts them to the types its target expects, and a slot's
 * meaning changes from kind to kind. Every branch unboxes and ignores the Integer argument, sets
 * the lowest bit of the mask before updateChangedFlags, and returns Unit.
 */
package playback;

import androidx.compose.runtime.RecomposeScopeImplKt;
import D.m0_2;

import app.content3.ContentItem;
import app.content4.ImageSource;
import app.embed.HtmlEmbedView;
import app.home.HomeContentItem;
import app.main.BottomBarKt;
import app.player.ui.PlayerUiKt;
import app.player3.PlayerViewModel;
import app.radio.model.StationType;
import search2.PredictiveSearchResults;
import app.settings2.SnackbarHostHolder;
import settings2.SettingsScreenKt;
import app.stationlist.StationsListKt;
import app.stations.SelectionState;
import app.sync.MelvaTraContent;
import app.ui2.ComposeHelpers;
import app.ui.common.UiUtils;
import app.ui.liveaudio.LiveAudioSharedState;
import app.ui.liveaudio.LiveAudioViewModel;
import app.util.MiscUtilsKt;
import app.wall.Content;

import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.n0_2;
import androidx.fragment.app.G0_2;
import androidx.mediarouter.app.A_2;

import navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.Function;

import screen.ScreenContext;

import settingsstate.SettingsUiState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SwitchedComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction. The caller must pick a kind whose casts match the values placed in
     * the slots, since a mismatch shows up as ClassCastException only when invoke runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Change mask of the original call. Only its lowest bit is altered, and only in a local inside
     * invoke, so the field itself stays as given.
     */
    public final int changedFlags;

    /**
     * Main constructor: mask and kind first, then the slots in their natural order.
     */
    public SwitchedComposableLambda(int changedFlags, int kind, Object first,
            Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch builds its call from the same four fields and none writes to a field, so an
        // instance can be invoked any number of times with the same arguments.
        switch (this.kind) {
            // Kind 0: first is a SnackbarHostHolder, second a Modifier, third a PlayableMedia and
            // fourth a Function3 renderer, passed in that order to ComposeHelpers.DetailsSection.
            case 0: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The Integer passed with the Composer is only unboxed, so a null or non-Integer
                // value throws before the target runs; its number is not used.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayableMedia media = (PlayableMedia) this.third;
                kotlin.jvm.functions.Function3 render = (kotlin.jvm.functions.Function3) this.fourth;
                ComposeHelpers.DetailsSection((SnackbarHostHolder) this.first, (androidx.compose.ui.Modifier) this.second, media, render, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 1 has the same first two slots as kind 0, with an event Function1 in third and
            // a StationType in fourth, for MiscUtilsKt.StationTypeSection.
            case 1: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.third;
                StationType matchSet = (StationType) this.fourth;
                MiscUtilsKt.StationTypeSection((SnackbarHostHolder) this.first, (androidx.compose.ui.Modifier) this.second, onEvent, matchSet, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 2 swaps the slot order at the call. StationsList takes the Modifier from second
            // before the m0_2 value from first, then the StationType in third and the Function1 in
            // fourth.
            case 2: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StationType matchSet = (StationType) this.third;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.fourth;
                StationsListKt.StationsList((androidx.compose.ui.Modifier) this.second, (m0_2) this.first, matchSet, onEvent, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 3 holds a ScreenContext header, a tag-click Function1, a station-click
            // Function1 and a SelectionState. It calls StationSelectionContent on the
            // ComposeHelpers in app.ui.compose3, not the imported app.ui2 one.
            case 3: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenContext header = (ScreenContext) this.first;
                kotlin.jvm.functions.Function1 onTagClick = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function1 onStationClick = (kotlin.jvm.functions.Function1) this.third;
                SelectionState selectionState = (SelectionState) this.fourth;
                app.ui.compose3.ComposeHelpers.StationSelectionContent(header, onTagClick, onStationClick, selectionState, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 4 keeps two strings, in first and third. ErrorDialog takes them as title then
            // message, followed by the Modifier from second and the dismiss Function0 from fourth.
            case 4: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String title = (String) this.first;
                String message = (String) this.third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.fourth;
                ComposeHelpers.ErrorDialog(title, message, modifier, onDismiss, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 5 needs an ArrayList in third, not just any List, because the cast is to
            // ArrayList. first is an s5.l value and fourth a Function1.
            case 5: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                s5.l category = (s5.l) this.first;
                ArrayList items = (ArrayList) this.third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                kotlin.jvm.functions.Function1 onDismiss = (kotlin.jvm.functions.Function1) this.fourth;
                UiUtils.SelectionSheet(category, items, modifier, onDismiss, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 6 casts third to List only at the call. PlayerUiKt.tagsList takes the Modifier
            // first, then the ImageSource from first, the list and a Function0.
            case 6: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ImageSource source = (ImageSource) this.first;
                Object tags = this.third;
                kotlin.jvm.functions.Function0 onSeek = (kotlin.jvm.functions.Function0) this.fourth;
                PlayerUiKt.tagsList((androidx.compose.ui.Modifier) this.second, source, (List) tags, onSeek, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 7 passes a ScreenContext, a ContentItem and two Function1 callbacks straight
            // through, in slot order, to C2.b_2.e.
            case 7: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenContext viewState = (ScreenContext) this.first;
                ContentItem contentItem = (ContentItem) this.second;
                kotlin.jvm.functions.Function1 onFocused = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function1 onClicked = (kotlin.jvm.functions.Function1) this.fourth;
                C2.b_2.e(viewState, contentItem, onFocused, onClicked, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 8 reverses the first two slots at the call, so A_2.g gets the Modifier before
            // the I4.n_2 value, then the PlayerViewModel and a Function0.
            case 8: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                I4.n_2 platform = (I4.n_2) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                PlayerViewModel viewModel = (PlayerViewModel) this.third;
                kotlin.jvm.functions.Function0 onActivity = (kotlin.jvm.functions.Function0) this.fourth;
                A_2.g(modifier, platform, viewModel, onActivity, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 9 forwards a SnackbarHostHolder, a Modifier, a j2.c_2 value and a
            // ComposableLambdaImpl content, in slot order, to n0_2.a.
            case 9: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SnackbarHostHolder state = (SnackbarHostHolder) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                j2.c_2 snackbars = (j2.c_2) this.third;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.fourth;
                n0_2.a(state, modifier, snackbars, content, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 10 holds no Modifier. BottomBarKt.BottomBar gets the AppNavigator,
            // LiveAudioViewModel, LiveAudioSharedState and a navigate Function0, in slot order.
            case 10: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppNavigator navigator = (AppNavigator) this.first;
                LiveAudioViewModel viewModel = (LiveAudioViewModel) this.second;
                LiveAudioSharedState sharedState = (LiveAudioSharedState) this.third;
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) this.fourth;
                BottomBarKt.BottomBar(navigator, viewModel, sharedState, onNavigate, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 11 mirrors kind 7, with a HomeContentItem in second in place of a ContentItem,
            // and calls androidx.customview.widget.f_2.a.
            case 11: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenContext viewState = (ScreenContext) this.first;
                HomeContentItem contentItem = (HomeContentItem) this.second;
                kotlin.jvm.functions.Function1 onFocused = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function1 onClicked = (kotlin.jvm.functions.Function1) this.fourth;
                androidx.customview.widget.f_2.a(viewState, contentItem, onFocused, onClicked, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 12 passes second before first. e0_2.e receives the Modifier, then the title
            // string, then the HtmlEmbedView from third and a Function1 from fourth.
            case 12: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                String title = (String) this.first;
                HtmlEmbedView html = (HtmlEmbedView) this.third;
                kotlin.jvm.functions.Function1 onFocused = (kotlin.jvm.functions.Function1) this.fourth;
                e0_2.e(modifier, title, html, onFocused, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 13 uses all four slots for Function0 callbacks for home, search, live radio and
            // settings, passed in that order to G0_2.i.
            case 13: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function0 onHomeClicked = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 onSearchClicked = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 onLiveRadioClicked = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function0 onSettingsClicked = (kotlin.jvm.functions.Function0) this.fourth;
                G0_2.i(onHomeClicked, onSearchClicked, onLiveRadioClicked, onSettingsClicked, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 14 has the usual SnackbarHostHolder and Modifier in first and second, with
            // PredictiveSearchResults and an event Function1, for A_2.e.
            case 14: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PredictiveSearchResults results = (PredictiveSearchResults) this.third;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.fourth;
                A_2.e((SnackbarHostHolder) this.first, (androidx.compose.ui.Modifier) this.second, results, onEvent, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 15 follows the same layout, with a text string in third and a text-change
            // Function1 in fourth, for f_2.r.
            case 15: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String text = (String) this.third;
                kotlin.jvm.functions.Function1 onTextChanged = (kotlin.jvm.functions.Function1) this.fourth;
                androidx.customview.widget.f_2.r((SnackbarHostHolder) this.first, (androidx.compose.ui.Modifier) this.second, text, onTextChanged, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 16 holds MelvaTraContent and a ScreenContext header, followed by episode-click
            // and tag-click Function1 callbacks, passed in slot order to f_2.d.
            case 16: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MelvaTraContent content = (MelvaTraContent) this.first;
                ScreenContext header = (ScreenContext) this.second;
                kotlin.jvm.functions.Function1 onEpisodeClick = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function1 onTagClick = (kotlin.jvm.functions.Function1) this.fourth;
                androidx.customview.widget.f_2.d(content, header, onEpisodeClick, onTagClick, scope, flags);
                return Unit.INSTANCE;
            }
            // Kind 17 takes a SnackbarHostHolder and a Content value, then two Function0
            // callbacks, passed in slot order to G0_2.l.
            case 17: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SnackbarHostHolder state = (SnackbarHostHolder) this.first;
                Content content = (Content) this.second;
                kotlin.jvm.functions.Function0 onTagClick = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function0 onHeaderClick = (kotlin.jvm.functions.Function0) this.fourth;
                G0_2.l(state, content, onTagClick, onHeaderClick, scope, flags);
                return Unit.INSTANCE;
            }
            // Every other kind lands here. first must be a SettingsUiState, second a
            // ScreenContext, third a Function1 and fourth a Function0, or the casts throw.
            default: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsUiState snackbars = (SettingsUiState) this.first;
                ScreenContext content = (ScreenContext) this.second;
                kotlin.jvm.functions.Function1 onConfirmPin = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.fourth;
                SettingsScreenKt.SettingsScaffold(snackbars, content, onConfirmPin, onClick, scope, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Puts the modifier in second and an Function value in fourth; the parameters are listed second,
     * first, third, fourth, unlike the main constructor.
     */
    public SwitchedComposableLambda(androidx.compose.ui.Modifier second, Object first, Object third,
            Function fourth, int changedFlags, int kind) {
        // Fits kinds whose second slot is a Modifier and whose fourth is a function, such as 0, 2,
        // 4, 6 and 14.
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes Serializable values for first and third. That fits kind 4, where both are strings,
     * with the Modifier in second and the function in fourth.
     */
    public SwitchedComposableLambda(Serializable first, Serializable third,
            androidx.compose.ui.Modifier second, Function fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }
}
