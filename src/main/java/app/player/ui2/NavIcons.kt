/*
 * Builds the player's icon buttons from drawable resources. Each button loads a painter and hands
 * it, with the caller's modifier, enabled flag and click handler, to a shared icon button helper.
 * The bell is the exception: it wraps a two-state toggle that reports the new checked value to the
 * caller.
 */
package app.player.ui2

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.player.ui.ToggleButton
import app.ui2.ComposeHelpers
import za.co.ellevio.kfm945.R

object NavIcons {

    /**
     * Defaults give an enabled button with no extra modifier.
     */
    @Composable
    @SuppressLint("ResourceType")
    fun closeButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
            ComposeHelpers.IconActionButton(painterResource(id = R.drawable.ic_close), modifier, enabled = enabled, onClick = onClick)

    @Composable
    @SuppressLint("ResourceType")
    fun bellToggle(onClick: (Boolean) -> Unit, modifier: Modifier = Modifier, checked: Boolean, enabled: Boolean = true) {
        // The unchecked icon is loaded first
        val bell = painterResource(R.drawable.ic_bell)
        // The filled bell goes first and the plain bell second; checked and enabled pass straight
        // through.
        ToggleButton.Toggle(
                painterResource(R.drawable.ic_bell_filled),
                bell,
                modifier,
                checked = checked,
                enabled = enabled,
                onCheckedChange = onClick
        )
    }

    @Composable
    @SuppressLint("ResourceType")
    fun shareButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) = ComposeHelpers.IconActionButton(painterResource(id = R.drawable.ic_share), modifier, enabled = enabled, onClick = onClick)

    @Composable
    @SuppressLint("ResourceType")
    fun backButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) = ComposeHelpers.IconActionButton(painterResource(id = R.drawable.ic_back), modifier, enabled = enabled, onClick = onClick)
}
