package settings2

import actions.SettingsAction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import app.settings2.SnackbarHostHolder
import app.theme.AppColors
import app.theme.Heading
import app.theme.Headings
import app.theme.Paragraph
import app.theme.Paragraphs
import settings.Content
import settings.SettingsViewModel

// The names under which the settings screen reads its state, padding, theme and back action.

internal val Content.isContinuousPlaybackEnabled: Boolean get() = isContinuousPlaybackEnable

internal val SnackbarHostHolder.scaffoldPadding: PaddingValues get() = getPadding()

internal fun SettingsViewModel.onBackClicked() = onSettingsAction(SettingsAction.Navigation.Back)

internal val Headings.sectionTitle: Heading get() = h5

internal val Paragraphs.caption: Paragraph get() = xSmall

// The theme holds its colours as the packed values of Color; the primary button is the brand
// colour with the background's colour as text (as AppButtonDefaults.primary).
internal val AppColors.primaryButtonText: Color get() = Color(background.toULong())

internal val AppColors.primaryButtonBackground: Color get() = Color(primary.toULong())

internal val AppColors.loadingIndicator: Color get() = Color(primary.toULong())

internal val AppColors.deleteButtonText: Color get() = Color(destructive.toULong())
