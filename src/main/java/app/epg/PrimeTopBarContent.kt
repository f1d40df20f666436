package app.epg

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty actions slot of PrimeTopAppBar.
val PrimeTopBarContent: @Composable RowScope.() -> Unit = {}
