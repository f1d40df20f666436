/*
 * Draws one of two views, chosen only by uiState's selectedLibrary: a selected library's details
 * in a scroll, or else a lazy list of all libraries. Tapping a row writes that library into the
 * view model's stateFlow, and back writes null.
 */
package licenses.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dependency.licenses.DependencyLicensesViewModel
import za.co.ellevio.kfm945.R

/**
 * The open-source licences: the libraries the app ships (name, author, licence); a tap on one shows
 * its licence text, and back returns to the list.
 */
@Composable
fun DependencyLicensesScreen(viewModel: DependencyLicensesViewModel) {
    val state by viewModel.uiState.collectAsState()
    val selected = state.selectedLibrary
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.licenses_title), Modifier.padding(16.dp))
        if (selected != null) {
            // The BackHandler is composed only while a library is selected, so back from the list
            // is not caught here, and back from the details clears the selection instead of
            // leaving the screen.
            BackHandler { viewModel.stateFlow.value = null }
            // Licence texts can be long, so the detail view scrolls as a whole while the title
            // above it stays fixed.
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(selected.name)
                // Licence name and text are each optional, so a library without a licence shows
                // only its name.
                selected.license?.licenceName?.let { Text(it) }
                selected.license?.text?.let { Text(it) }
            }
        } else {
            LazyColumn {
                items(state.libraries.size) { index ->
                    val library = state.libraries[index]
                    // The clickable comes before the padding, so the whole padded row takes the
                    // tap, not only its text.
                    Column(Modifier.fillMaxWidth().clickable { viewModel.stateFlow.value = library }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(library.name)
                        library.author?.let { Text(it) }
                        library.license?.licenceName?.let { Text(it) }
                    }
                }
            }
        }
    }
}
