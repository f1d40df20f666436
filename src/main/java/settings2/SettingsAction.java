package settings2;

import settings.SettingsContent;
import app.settings.SettingsState;
import app.settings.actions.AccountClicked;
import app.settings.actions.ContinuousPlaybackToggled;

import app.function.NoArgFunction;
import app.function.OneArgFunction;

import s5.B_2;

public final class SettingsAction implements NoArgFunction {
    public final int mode;
    public final OneArgFunction block;
    public final SettingsState event;

    /**
     * event must be a SettingsContent, or invoke throws ClassCastException.
     */
    public SettingsAction(OneArgFunction block, SettingsState event, int mode) {
        this.mode = mode;
        this.block = block;
        this.event = event;
    }

    @Override // app.function.NoArgFunction
    public final Object invoke() {
        // Mode 0 reports an account click with the current login state. Any other mode requests
        // the opposite of the current continuous playback setting.
        switch (this.mode) {
            case 0:
                AccountClicked accountClicked = new AccountClicked(((SettingsContent) this.event).isLoggedIn);
                this.block.invoke(accountClicked);
                return B_2.a;
            default:
                ContinuousPlaybackToggled toggled = new ContinuousPlaybackToggled(!((SettingsContent) this.event).isContinuousPlaybackEnabled);
                this.block.invoke(toggled);
                return B_2.a;
        }
    }
}
