/*
 * Holds two separate pieces. The first is a Compose section for account settings whose rows depend
 * on its arguments. The second is a parser for the first line of an HTTP/1.x or ICY response.
 * parseStatusLine works only on the string it is given: it checks the prefix, the version digit, a
 * three-digit code and an optional message, and throws ProtocolException for anything else.
 */
package app.settings4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import button.ButtonSize
import components.AppButton
import menu.ContextMenuSettingsItem
import styles.buttonTextStyle
import za.co.ellevio.kfm945.R
import http.StatusLine
import protocol.Protocol
import java.net.ProtocolException

/**
 * Account section of the settings screen: title, optional account e-mail, change-password entry
 * and a logout button that is replaced by a progress indicator while [hideLogout] is set.
 */
@Composable
fun accountSettings(
    modifier: Modifier,
    accountEmail: String?,
    showPlusButton: Boolean,
    hideLogout: Boolean,
    onChangePasswordClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.settings_account_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.headline.section.bold
        )
        Spacer(modifier = Modifier.height(4.dp))
        // When accountEmail is null the whole Box is skipped, so the spacer is followed directly
        // by the optional accent text or by the change-password item.
        accountEmail?.let { email ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            ) {
                Text(
                    text = email,
                    style = AppTheme.typography.body.primary.regular,
                    color = AppTheme.colors.muted
                )
            }
        }
        if (showPlusButton) {
            Text(
                text = stringResource(R.string.settings_plus_account_button),
                style = AppTheme.typography.body.secondary.regular,
                color = AppTheme.colors.accent,
                modifier = Modifier.padding(vertical = 16.dp)
            )
            // The 0.5 dp divider is drawn only together with the accent text, separating it from
            // the change-password item. The change-password item is shown in every state.
            Spacer(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .background(AppTheme.colors.muted, RectangleShape)
            )
        }
        ContextMenuSettingsItem(
            null,
            settingTitle = stringResource(R.string.settings_change_password),
            onClick = onChangePasswordClick
        )
        // While hideLogout is true the button is removed, so onLogoutClick cannot fire until the
        // flag is cleared. A 16 dp spacer and a 32 dp progress indicator take its place.
        if (!hideLogout) {
            AppButton(
                text = stringResource(R.string.settings_logout_button),
                textStyle = buttonTextStyle(AppTheme.colors.primary),
                size = ButtonSize.MEDIUM,
                onClick = onLogoutClick,
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
            CircularProgressIndicator(
                color = AppTheme.colors.indicator,
                modifier = Modifier.size(32.dp)
            )
        }
    }
}

/**
 * Accepts "HTTP/1.0 ", "HTTP/1.1 " or "ICY ", followed by a three-digit code and an optional
 * message after a space. For example, "HTTP/1.1 200 OK" gives index 9, code 200, message "OK" and
 * HTTP_1_1. "ICY 200 OK" gives index 4 and HTTP_1_0.
 */
fun parseStatusLine(statusLine: String): StatusLine {
    // H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
    // 0 1 2 3 4 5 6 7 8 9 10 11 12...
    // I C Y   2 0 0   O K
    // 0 1 2 3 4 5 6
    val httpPrefix = statusLine.startsWith("HTTP/1.")
    val icyPrefix = statusLine.startsWith("ICY ")
    // index is where the status code starts. It is 9 for both HTTP forms, since "HTTP/1.0 " and
    // "HTTP/1.1 " have the same length, and 4 for ICY. Any other prefix is rejected at once.
    val index = when {
        httpPrefix -> {
            "HTTP/1.1 ".length
        }
        icyPrefix -> {
            "ICY ".length
        }
        else -> throw ProtocolException("Unexpected status line: $statusLine")
    }
    statusLine.let { statusLine ->
        if (statusLine.length < index + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Parse protocol like "HTTP/1.1" followed by a space.
        val httpMinorVersion: Int = if (httpPrefix) {
            val i = index
            // For HTTP, position 8 must be a space and position 7 the minor version digit. So
            // "HTTP/1.2 200" and "HTTP/1.1200" both throw.
            if (statusLine[i - 1] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            } else when (statusLine[i - 2]) {
                '0' -> 0
                '1' -> 1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
        } else {
            // ICY lines carry no version, so they get minor version 0 and map to HTTP_1_0 below.
            0
        }
        val code: Int
        val message: String

        try {
            // Characters index to index+2 must parse as an integer. For example, "HTTP/1.1 2x0"
            // raises NumberFormatException, which is rethrown as ProtocolException.
            code = statusLine.substring(index, index + 3).toInt()
        } catch (_: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // The line may end right after the code, so "HTTP/1.1 200" gives an empty message, or
        // continue with a space and the message. Any other character, as in "HTTP/1.1 2000", is
        // rejected.
        message = when {
            statusLine.length == index + 3 -> ""

            statusLine[index + 3] == ' ' -> statusLine.substring(index + 4)

            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Minor version 0 maps to HTTP_1_0 and 1 maps to HTTP_1_1; these are the only values the
        // earlier check lets through.
        return StatusLine(
            protocol = Protocol.HTTP_1_0.takeIf { httpMinorVersion == 0 }
                ?: Protocol.HTTP_1_1.takeIf { httpMinorVersion == 1 }
                ?: throw ProtocolException("Unexpected status line: $statusLine"),
            code = code,
            message = message
        )
    }
}
