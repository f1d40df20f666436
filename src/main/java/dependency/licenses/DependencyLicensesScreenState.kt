/*
 * Pairs the full library list with the selected entry, which is null when nothing is selected.
 */
package dependency.licenses

import app.library.LibraryInfo

data class DependencyLicensesScreenState(
    val libraries: List<LibraryInfo>,
    val selectedLibrary: LibraryInfo?
)
