package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppTypography
import app.theme.Headings
import app.theme.Paragraphs
import screen.ScreenScope

// The names under which the start-tab choice and the register wall read the theme and their scope.

internal val AppTypography.heading: Headings get() = headings

internal val AppTypography.body: Paragraphs get() = paragraphs

// The theme holds its colours as the packed values of Color.
internal val AppColors.textPrimary: Color get() = Color(foreground.toULong())

internal val AppColors.textSecondary: Color get() = Color(neutral300.toULong())

internal val AppColors.secondary: Color get() = Color(neutral500.toULong())

internal val AppColors.buttonPrimary: Color get() = Color(primary.toULong())

internal val AppDimensions.spacingLarge: Dp get() = sectionSpacing.dp

internal val ScreenScope.contentPadding: PaddingValues
    @Composable get() = contentPadding()

/** The padding the system bars take. */
@Composable
internal fun ScreenScope.insetsPadding(): PaddingValues = WindowInsets.systemBars.asPaddingValues()
