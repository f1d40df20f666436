/*
 * Sends one fixed event to a captured callback when invoked, chosen by the id given at
 * construction. Ids map to refresh and back events, four station types, content reload and back,
 * page reload, search clear, podcast reload, retry, back and close, main reload, retry, back and
 * close, and update dismiss, confirm, later and back. Each event is a singleton or enum value, so
 * calls with the same id pass the same object every time. The callback is never replaced; only its
 * argument varies with the id.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.evribex.EvribexBack;
import app.evribex.EvribexReload;
import app.radio.model.StationType;

import events.OnBack;
import events.OnRefresh;

import kotlin.Unit;

import mainevents.MainBack;
import mainevents.MainClose;
import mainevents.MainReload;
import mainevents.MainRetry;

import pageevents.PageReload;

import podcastevents.PodcastBack;
import podcastevents.PodcastClose;
import podcastevents.PodcastReload;
import podcastevents.PodcastRetry;

import search.SearchClear;

import updateevents.UpdateBack;
import updateevents.UpdateConfirm;
import updateevents.UpdateDismiss;
import updateevents.UpdateLater;

public final class SelectionCallback implements Function0 {
    public final int classId;
    public final Function1 onSelect;

    public SelectionCallback(int classId, Function1 oneArgFunction) {
        this.classId = classId;
        this.onSelect = oneArgFunction;
    }

    @Override
    public final Object invoke() {
        // Several ids send the same event. Ids 0 and 2 send OnRefresh, 11 and 13 send
        // EvribexReload, and 26 and 27 send UpdateConfirm. Inserting or removing a case shifts
        // every id after it.
        switch (this.classId) {
            case 0:
                this.onSelect.invoke(OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(OnBack.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke(OnRefresh.INSTANCE);
                return Unit.INSTANCE;
            // Ids 3 to 6 send CAPE_TALK, KFM, STATION_702 and STATION_947, and ids 7 to 10 send
            // the same four in the same order.
            case 3:
                this.onSelect.invoke(StationType.CAPE_TALK);
                return Unit.INSTANCE;
            case 4:
                this.onSelect.invoke(StationType.KFM);
                return Unit.INSTANCE;
            case 5:
                this.onSelect.invoke(StationType.STATION_702);
                return Unit.INSTANCE;
            case 6:
                this.onSelect.invoke(StationType.STATION_947);
                return Unit.INSTANCE;
            case 7:
                this.onSelect.invoke(StationType.CAPE_TALK);
                return Unit.INSTANCE;
            case 8:
                this.onSelect.invoke(StationType.KFM);
                return Unit.INSTANCE;
            case 9:
                this.onSelect.invoke(StationType.STATION_702);
                return Unit.INSTANCE;
            case 10:
                this.onSelect.invoke(StationType.STATION_947);
                return Unit.INSTANCE;
            case 11:
                this.onSelect.invoke(EvribexReload.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onSelect.invoke(EvribexBack.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onSelect.invoke(EvribexReload.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onSelect.invoke(PageReload.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onSelect.invoke(SearchClear.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onSelect.invoke(PodcastReload.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onSelect.invoke(PodcastRetry.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onSelect.invoke(PodcastBack.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onSelect.invoke(PodcastClose.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onSelect.invoke(MainReload.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onSelect.invoke(MainRetry.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onSelect.invoke(MainBack.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onSelect.invoke(MainClose.INSTANCE);
                return Unit.INSTANCE;
            // Id 24 is the only case that calls the callback with null instead of an event object,
            // so the receiver must accept a null argument.
            case 24:
                this.onSelect.invoke(null);
                return Unit.INSTANCE;
            case 25:
                this.onSelect.invoke(UpdateDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onSelect.invoke(UpdateConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onSelect.invoke(UpdateConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onSelect.invoke(UpdateLater.INSTANCE);
                return Unit.INSTANCE;
            // Every id outside 0 to 28, negatives included, sends UpdateBack.
            default:
                this.onSelect.invoke(UpdateBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
