/*
 * One composable Function2 serves three screens: each constructor records a mode (0, 1 or 2) and
 * spreads its arguments over the same six generic fields, and invoke casts those fields back
 * according to the mode. Mode 0 builds a date-picker scaffold from three nested composable
 * lambdas. Mode 1 draws the downloads title bar with two action lambdas. Mode 2 renders a
 * list-and-selection view only while a boolean state is true. In every mode the composer may skip
 * the whole body and keep its earlier output.
 */
package app.ui.datepicker;

import haze.HazeState;

import material.ColorScheme;
import material.ScaffoldHost;
import material.StateHolder;

import runtime.AdLoadedState;
import androidx.compose.runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalKey;
import runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.player.ui.PlayerStyles;
import app.player.ui.PlayerUiKt;

import app.player.ui2.VideoPlayerLambda;

import app.theme.AppShapes;

import app.ui.common.UiUtils;
import app.ui2.ComposeHelpers;
import app.ui.content.ScreenContentLambda;
import app.ui.lazylist.MultiActionLambda;
import app.ui.screens.ResultCallback;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import composable.ComposableLambdaKt;

import search.SearchState;

import shape.Shape;

import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import selection.SelectionValue;

import kotlin.Unit;

import ui.ThemeDefaults;
import ui.downloads.DownloadsState;

import androidx.mediarouter.app.A_2;

import java.util.List;

import za.co.ellevio.kfm945.R;

public final class ScreenContent implements Function2 {
    /**
     * 0 and 1 pick their own cases; any other value, including the 2 set by the haze and search
     * constructor, falls to the default branch.
     */
    public final int mode;
    /**
     * The six fields below carry different types per mode, so a constructor's argument-to-field
     * mapping and the casts in the matching invoke case must change together.
     */
    public final Object source;
    public final Object state;
    public final Function0 onDismiss;
    public final Object onSelect;
    public final Object onRetry;
    public final Object onChoose;

    /**
     * Mode 0 mapping: the modifier goes to state, the StateHolder to onRetry, the year range
     * provider to onChoose and the year colors to onSelect.
     */
    public ScreenContent(PrimeDatePickerColors colors, Function0 onDismiss, Modifier modifier,
                         StateHolder state, Function1 yearRangeProvider, MutableState yearColors) {
        this.mode = 0;
        this.source = colors;
        this.onDismiss = onDismiss;
        this.state = modifier;
        this.onRetry = state;
        this.onChoose = yearRangeProvider;
        this.onSelect = yearColors;
    }

    /**
     * Mode 2 mapping: the boolean gate state goes to onSelect, the list state to onRetry, the
     * selection state to onChoose and the search state to state.
     */
    public ScreenContent(HazeState hazeState, SearchState requestModes, Function0 onRequestSelected,
                         MutableState onRequestChosen, MutableState onDeviceSelected,
                         AdLoadedState requestOptions) {
        this.mode = 2;
        this.source = hazeState;
        this.state = requestModes;
        this.onDismiss = onRequestSelected;
        this.onSelect = onRequestChosen;
        this.onRetry = onDeviceSelected;
        this.onChoose = requestOptions;
    }

    /**
     * Mode 1 mapping: playDownload goes to onChoose, and the three delete and download callbacks
     * go to onDismiss, onRetry and onSelect in that order.
     */
    public ScreenContent(HazeState source, DownloadsState state, Function1 playDownload,
                         Function0 onDeleteCommon, Function0 onDownloadCommon, Function0 onDeleteSelected) {
        this.mode = 1;
        this.source = source;
        this.state = state;
        this.onChoose = playDownload;
        this.onDismiss = onDeleteCommon;
        this.onRetry = onDownloadCommon;
        this.onSelect = onDeleteSelected;
    }

    // The mode set by the constructor selects which content this lambda renders.
    @Override
    public final Object invoke(Object taintRecord, Object markState) {
        switch (this.mode) {
            case 0:
                Composer body = (Composer) taintRecord;
                Composer tickerType;
                // When the low two bits of the change flags equal 2 and the composer reports it
                // may skip, the group is skipped and its earlier output kept; otherwise the
                // content is emitted again.
                if ((((Number) markState).intValue() & 3) == 2
                        && (tickerType = (Composer) body).skipping()) {
                    tickerType.skipToGroupEnd();
                } else {
                    PrimeDatePickerColors test = (PrimeDatePickerColors) this.source;
                    // The scaffold's color scheme is derived from the picker colors within the
                    // current composition.
                    ColorScheme colorScheme = PlayerStyles.createStyle(test, body);
                    CompositionLocalKey shapesKey =
                            ThemeDefaults.LocalAppShapes;
                    // The scaffold's shape is the large shape of the AppShapes read from the
                    // composition local under ThemeDefaults.LocalAppShapes.
                    Shape route = ((AppShapes) ((Composer) body).consume(shapesKey)).large;
                    StateHolder last = (StateHolder) this.onRetry;
                    Function1 duration = (Function1) this.onChoose;
                    MutableState threshold = (MutableState) this.onSelect;
                    // Each composableLambda call uses a fixed integer key that identifies the
                    // lambda across recompositions; the section content receives the colors, the
                    // StateHolder, the year colors and the provider.
                    ComposableLambdaImpl sectionContent = ComposableLambdaKt.composableLambda(1522306781,
                            new PrimeDatePickerSection(0, test, last, threshold, duration),
                            body);
                    Function0 dismiss = this.onDismiss;
                    // The dismiss content shares the same dismiss callback and year colors.
                    ComposableLambdaImpl dismissContent = ComposableLambdaKt.composableLambda(1122800351,
                            new VideoPlayerLambda(test, 4, dismiss, threshold),
                            body);
                    Modifier action = (Modifier) this.state;
                    ComposableLambdaImpl error = ComposableLambdaKt.composableLambda(-1064821644,
                            new ScreenContentLambda(test, 6, last, action),
                            body);
                    Modifier item = (Modifier) this.state;
                    // The dismiss callback is passed both to the scaffold and into its dismiss
                    // content, and the modifier both to the scaffold and to the error content.
                    ScaffoldHost.show(dismiss, sectionContent, item, dismissContent, route,
                            0.0F, colorScheme, null, error, body, 100666416);
                }
                return Unit.INSTANCE;

            case 1:
                Composer state = (Composer) taintRecord;
                Composer contentSafeHaze;
                if ((((Number) markState).intValue() & 3) == 2
                        && (contentSafeHaze = (Composer) state).skipping()) {
                    contentSafeHaze.skipToGroupEnd();
                } else {
                    // The bar modifier starts from a child haze tied to the shared HazeState, and
                    // the further modifier step is then applied to it.
                    Modifier barModifier = androidx.compose.foundation.layout.c_2
                            .d(ComposeHelpers.inspectionSafeChildHaze(
                                    ModifierCompanion.companion, (HazeState) this.source,
                                    0L, 0L, null, state, 14), 1.0F);
                    DownloadsState downloads = (DownloadsState) this.state;
                    String zone = UiUtils.getStringResource(state, R.string.content_downloads_title);
                    Function1 shouldDisable = (Function1) this.onChoose;
                    Function0 onMoveLeft = this.onDismiss;
                    // The actions content pairs the downloads state with playDownload and the
                    // first delete callback; the second lambda gets the remaining two callbacks.
                    ComposableLambdaImpl actionsContent = ComposableLambdaKt.composableLambda(-1245825651,
                            new VideoPlayerLambda(downloads, 7, shouldDisable, onMoveLeft),
                            state);
                    Function0 color = (Function0) this.onRetry;
                    Function0 imageView = (Function0) this.onSelect;
                    ComposableLambdaImpl token = ComposableLambdaKt.composableLambda(-1284560892,
                            new ScreenContentLambda(downloads, 10, color, imageView),
                            state);
                    PlayerUiKt.videoTitleBar(barModifier, null, zone, null, 0L, 0L,
                            actionsContent, token, state, 14155776, 58);
                }
                return Unit.INSTANCE;

            default:
                Composer text = (Composer) taintRecord;
                Composer current;
                if ((((Number) markState).intValue() & 3) == 2
                        && (current = (Composer) text).skipping()) {
                    current.skipToGroupEnd();
                } else if (((Boolean) ((MutableState) this.onSelect).getValue()).booleanValue()) {
                    Modifier af = androidx.compose.foundation.layout.c_2
                            .d(ModifierCompanion.companion, 1.0F);
                    List list = (List) ((MutableState) this.onRetry).getValue();
                    SelectionValue nproc = (SelectionValue) ((AdLoadedState) this.onChoose).getValue();
                    Composer mangled = (Composer) text;
                    // The replaceable group keeps this remember call in place; the
                    // MultiActionLambda is rebuilt only when the search state changed or nothing
                    // was remembered yet, which the Composer empty value signals, and is otherwise
                    // reused.
                    mangled.startReplaceableGroup(262941461);
                    SearchState dexFile = (SearchState) this.state;
                    boolean millis = mangled.changed(dexFile);
                    Object payload = mangled.rememberedValue();
                    CompositionLocal pending = Composer.Companion.getEmpty();
                    if (millis || payload == pending) {
                        payload = new MultiActionLambda(dexFile, 18);
                        mangled.updateRememberedValue(payload);
                    }
                    Function1 tracker = (Function1) payload;
                    mangled.endGroup(false);
                    // The same remember pattern applies to the ResultCallback, keyed by the
                    // dismiss callback's identity through changedInstance; each start must be
                    // matched by its endGroup before the next group opens.
                    mangled.startReplaceableGroup(262962698);
                    Function0 function0x = this.onDismiss;
                    boolean isFile = mangled.changedInstance(function0x);
                    Object encoding = mangled.rememberedValue();
                    if (isFile || encoding == pending) {
                        encoding = new ResultCallback(function0x, 5);
                        mangled.updateRememberedValue(encoding);
                    }
                    Function1 host = (Function1) encoding;
                    mangled.endGroup(false);
                    // The remembered lambdas are passed along with the haze, list and selection
                    // read above.
                    A_2.i(af, (HazeState) this.source, list, nproc, tracker,
                            host, null, mangled, 54);
                }
                return Unit.INSTANCE;
        }
    }
}
