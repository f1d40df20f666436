/*
 * Holds a notification channel id and an icon colour. equals compares exactly those two fields.
 * hashCode also mixes in three resource ids, but they are constant, so equal objects still hash
 * alike. toString prints fixed text for the resource fields instead of reading them.
 */
package app.notifications2;

import text.Strings;

import util.ConstantsUtil;

import za.co.ellevio.kfm945.R;

public final class NotificationsDataModuleConfig {
    public final String channelId;
    public final int iconColor;

    public NotificationsDataModuleConfig(String generalChannelId, int iconColor) {
        this.channelId = generalChannelId;
        this.iconColor = iconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // channelId is dereferenced without a null check, so a null id throws here and in
        // hashCode.
        return other instanceof NotificationsDataModuleConfig && this.channelId.equals(((NotificationsDataModuleConfig) other).channelId) && this.iconColor == ((NotificationsDataModuleConfig) other).iconColor;
    }

    @Override
    public final int hashCode() {
        // The channel id is folded first, then the two string resources, then iconColor, and the
        // drawable's hash is added last.
        int hash = ConstantsUtil.combineHash(R.string.subscriptions_channel_description,
                ConstantsUtil.combineHash(R.string.subscriptions_subscreen_title, this.channelId.hashCode() * 31, 31), 31);
        int hash2 = ConstantsUtil.combineHash(this.iconColor, hash, 31);
        return Integer.hashCode(R.drawable.ic_notification) + hash2;
    }

    @Override
    public final String toString() {
        return Strings.appendIntAndFinish(new StringBuilder("NotificationsDataModuleConfig(generalChannelId=").append(this.channelId)
                .append(", channelNameStringResId=2131952341, channelDescriptionStringResId=2131952338, iconColor="), this.iconColor,
                ", icon=2131231242)");
    }

    /** The notification's accent colour (iconColor), as the messaging service reads it. */
    public final int getColor() {
        return this.iconColor;
    }
}
