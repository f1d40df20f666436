/*
 * Deferred settings action: invoking it builds one event from the current SettingsContent and
 * passes it to block, then returns Unit. Mode 0 sends AccountClicked carrying isLoggedIn; any
 * other mode sends ContinuousPlaybackToggled.
 */
package settings2;

import settings.SettingsContent;
import app.settings.SettingsState;
import app.settings.actions.AccountClicked;
import app.settings.actions.ContinuousPlaybackToggled;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SettingsAction implements Function0 {
    public final int mode;
    public final Function1 block;
    public final SettingsState event;

    public SettingsAction(Function1 block, SettingsState event, int mode) {
        this.mode = mode;
        this.block = block;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // event must be a SettingsContent at run time, or this cast throws
                // ClassCastException.
                AccountClicked accountClicked = new AccountClicked(((SettingsContent) this.event).isLoggedIn);
                this.block.invoke(accountClicked);
                return Unit.INSTANCE;
            default:
                // Negated so the event requests the opposite state: enabled true sends false.
                ContinuousPlaybackToggled toggled = new ContinuousPlaybackToggled(!((SettingsContent) this.event).isContinuousPlaybackEnabled);
                this.block.invoke(toggled);
                return Unit.INSTANCE;
        }
    }
}
