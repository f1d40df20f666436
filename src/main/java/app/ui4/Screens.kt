/*
 * Renders two stateless screens: a settings section for choosing which StartTab the app opens on,
 * and a registration wall. The settings list gets its current choice as selectedTab and reports
 * each pick through onPreferredStartTabSelect, so the caller must store the new tab and recompose
 * for the radio marks to move. The register screen stacks a background image under a column that
 * holds list items built from uiState, a primary register button and a login footer. Clicks go
 * back only through onRegisterClick and onLoginClick, and the padding values come from the
 * ScreenScope receiver.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.PrimaryButton
import navigation.StartTab
import paddings.plus
import register.RegisterUiState
import register.registerWallItems
import scaffold.ScreenScope
import sizes.ButtonSize
import styles.buttonStyle
import ui.ThemeDefaults.LocalAppColors
import ui.ThemeDefaults.LocalAppDimensions
import ui.ThemeDefaults.LocalAppTypography
import za.co.ellevio.kfm945.R

@Composable
fun SettingsDefaultSelection(
    modifier: Modifier,
    selectedTab: StartTab,
    onPreferredStartTabSelect: (StartTab) -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.settings_default_selection_title),
            style = LocalAppTypography.current.heading.h6.medium
        )

        Spacer(Modifier.height(32.dp))

        // Builds one row per StartTab constant, in declaration order, and selected is true only
        // for the row equal to selectedTab.
        StartTab.values().forEach { tabs ->
            val selected = tabs == selectedTab

            // The whole row is selectable, so tapping the label reports the same tab as tapping
            // the radio button, and the callback fires even when that tab is already selected.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = selected, onClick = { onPreferredStartTabSelect(tabs) }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This when has no else branch, so adding a StartTab constant stops this from
                // compiling until the new tab gets its own label string here.
                val labelResId: Int = when (tabs) {
                    StartTab.Home -> R.string.settings_default_selection_home_option
                    StartTab.Stations -> R.string.settings_default_selection_station_option
                }

                Text(
                    text = stringResource(labelResId),
                    style = LocalAppTypography.current.body.medium.regular
                )

                // Inside a Row, weight(1f) takes all the leftover width, which pushes the radio
                // button to the right edge.
                Spacer(Modifier.fillMaxWidth().weight(1f))

                RadioButton(
                    selected = selected,
                    onClick = { onPreferredStartTabSelect(tabs) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = Color(LocalAppColors.current.primary.toULong()),
                        unselectedColor = LocalAppColors.current.textSecondary
                    )
                )
            }

            // Divider line below each option
            Spacer(
                Modifier
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .background(LocalAppColors.current.secondary)
            )
        }
    }
}

@Composable
fun ScreenScope.RegisterScreen(
    modifier: Modifier,
    uiState: RegisterUiState,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
) {
    // A Box draws its children in order, so the Column below is drawn over the image.
    Box(modifier = modifier) {
        // The image fills the full width and half the box height, shifted down by the top inset
        // from the scope and cropped to fill; a null contentDescription marks it as decorative.
        Image(
            painter = painterResource(R.drawable.im_reg_wall_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight(0.5f)
                .fillMaxWidth()
                .padding(top = insetsPadding().calculateTopPadding()),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding + PaddingValues(horizontal = 32.dp))
                .padding(bottom = LocalAppDimensions.current.spacingLarge)
        ) {
            // weight(1f) gives the list all the height left after the button, spacer and footer.
            // Arrangement.Bottom keeps short content at the bottom, next to the button, and the 50
            // dp bottom padding leaves a gap above it.
            LazyColumn(
                modifier = Modifier.fillMaxSize().weight(1f),
                contentPadding = PaddingValues(
                    top = LocalAppDimensions.current.spacingLarge,
                    bottom = 50.dp
                ),
                verticalArrangement = Arrangement.Bottom
            ) {
                registerWallItems(uiState)
            }

            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.register_button_title),
                style = buttonStyle(ButtonSize.LARGE, LocalAppColors.current.buttonPrimary),
                onClick = onRegisterClick
            )

            Spacer(Modifier.height(24.dp))

            // Because the clickable modifier spans the full row width, tapping either text or the
            // space around them calls onLoginClick.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onLoginClick() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.register_footer_title),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.body.small.regular
                )

                Spacer(Modifier.width(4.dp))

                Text(
                    text = stringResource(R.string.register_login_button_title),
                    color = LocalAppColors.current.secondary,
                    style = LocalAppTypography.current.body.medium.bold
                )
            }
        }
    }
}
