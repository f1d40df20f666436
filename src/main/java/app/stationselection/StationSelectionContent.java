/*
 * Composable slot content for station selection, with the branch deciding what is drawn. The
 * default branch draws a title bar, and the destination decides which kind. A station selection
 * opened from station detail gets a titled bar, and its action slot holds a branch-0 instance of
 * this class. Every other destination gets an untitled bar with an empty action slot. Branch 0
 * draws a close button wired to call onSelect with the currently selected station. It draws
 * nothing when no station is selected.
 */
package app.stationselection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.player.ui.PlayerUiKt;
import app.player.ui2.NavIcons;
import app.radio.model.StationType;
import app.stations.SelectStationState;
import app.stations.SelectionState;
import app.theme.AppColors;
import app.ui.common.UiUtils;

import ui.ThemeDefaults;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import compose.lambda.ComposableLambdas;

import za.co.ellevio.kfm945.R;

public final class StationSelectionContent implements Function2 {
    public final int branch;
    public final SelectionState destination;
    public final Function1 onSelect;

    public StationSelectionContent(SelectionState selectionState, Function1 oneArgFunction, int i) {
        this.branch = i;
        this.destination = selectionState;
        this.onSelect = oneArgFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composeScope = (Composer) obj;
                // Low two bits equal to 2 mean no parameter changed. If the composer can also
                // skip, the earlier output is kept and the body returns early.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The cast assumes a SelectStationState. The station-detail path below only creates
                // branch 0 after checking that.
                StationType stationType = ((SelectStationState) this.destination).currentSelectedStation;
                if (stationType != null) {
                    NavIcons navIcons = NavIcons.instance;
                    Composer composer2 = (Composer) composeScope;
                    composer2.startReplaceGroup(551383516);
                    // The click action is rebuilt only when onSelect or the station changed, or
                    // when the remembered slot is still empty on first composition. Otherwise the
                    // stored instance is reused, so the close button keeps receiving the same
                    // lambda.
                    boolean changed = composer2.changed(this.onSelect) | composer2.changed(stationType);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StationCallbackAction(this.onSelect, stationType, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // The group must close here, matching startReplaceGroup, so the composer's
                    // group stack stays balanced before the button is drawn.
                    composer2.endGroup(false);
                    navIcons.closeButton(0, onClick, composer2, null, false);
                }
                return Unit.INSTANCE;
            default:
                Composer composeScope2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composer3 = (Composer) composeScope2;
                    if (composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SelectionState selectionState = this.destination;
                // Only a SelectStationState from STATION_DETAIL gets a titled bar with a close
                // action. Every other destination gets an untitled bar.
                if ((selectionState instanceof SelectStationState) && ((SelectStationState) selectionState).source == StationSelectionSource.STATION_DETAIL) {
                    ((Composer) composeScope2).startReplaceGroup(1553050036);
                    String stringResource = UiUtils.getStringResource((Composer) composeScope2, R.string.tab_stations);
                    long background = ((AppColors) ((Composer) composeScope2).consume(ThemeDefaults.LocalAppColors)).background;
                    // The title comes from the stations tab string and the background from the
                    // theme's app colors. The action slot wraps a branch-0 instance with the same
                    // destination and callback.
                    PlayerUiKt.videoTitleBar(null, null, stringResource, null, background, 0L,
                            ComposableLambdas.create(-786292640, new StationSelectionContent(selectionState, this.onSelect, 0), (Composer) composeScope2),
                            null, (Composer) composeScope2, 1572864, 171);
                    ((Composer) composeScope2).endGroup(false);
                } else {
                    ((Composer) composeScope2).startReplaceGroup(1553623505);
                    long background2 = ((AppColors) ((Composer) composeScope2).consume(ThemeDefaults.LocalAppColors)).background;
                    ComposableLambdaImpl emptyActions = StationComposables.composable;
                    // The same bar, with an empty title and the shared no-op lambda as its action
                    // slot.
                    PlayerUiKt.videoTitleBar(null, null, "", null, background2, 0L, emptyActions, null, (Composer) composeScope2, 1573248, 171);
                    ((Composer) composeScope2).endGroup(false);
                }
                return Unit.INSTANCE;
        }
    }
}
