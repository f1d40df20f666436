/*
 * Maps the style names used by the account settings onto the theme's typography and colors. Each
 * one is an extension getter, so it reads the current theme value every time it is used.
 */
package app.settings4

import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.Heading
import app.theme.Headings
import app.theme.Paragraph
import app.theme.Paragraphs

// The names under which the account settings read the theme (AppTheme).

internal val AppTypography.headline: Headings get() = headings

internal val Headings.section: Heading get() = h5

internal val AppTypography.body: Paragraphs get() = paragraphs

internal val Paragraphs.primary: Paragraph get() = medium

internal val Paragraphs.secondary: Paragraph get() = small

/**
 * Builds a Color from neutral500's value converted to ULong, the packed form that Color wraps.
 */
internal val AppColors.muted: Color get() = Color(neutral500.toULong())

internal val AppColors.accent: Color get() = Color(primary.toULong())

/**
 * The indicator has the same color as the accent: both use primary.
 */
internal val AppColors.indicator: Color get() = Color(primary.toULong())
