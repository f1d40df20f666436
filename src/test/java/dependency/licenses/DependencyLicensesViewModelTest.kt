/*
 * Builds the licence screen's view model on the test application, waits for its UI state to list
 * libraries, and checks entries read from the licence list the app ships. The mapper is given
 * Dispatchers.IO. The test therefore polls the state value while idling the main looper, for up to
 * five seconds, before reading the list.
 */
package dependency.licenses

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di2.ContentMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import za.co.ellevio.plus.App

@RunWith(RobolectricTestRunner::class)
class DependencyLicensesViewModelTest {
    @Test
    fun theLicencesScreenListsTheLibrariesOfTheShippedLicenceList() {
        val app = RuntimeEnvironment.getApplication() as App
        val viewModel = DependencyLicensesViewModel(ContentMapper(app, Dispatchers.IO), AppNavigator())
        // Keeps a collector on uiState while the test polls its value; the job lives in
        // viewModelScope and is not cancelled here.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.uiState.value.libraries.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val libraries = viewModel.uiState.value.libraries
        // single fails both when the id is missing and when the list is still empty because the
        // deadline passed.
        val okhttp = libraries.single { it.libraryId == "com.squareup.okhttp3:okhttp" }
        assertEquals("okhttp", okhttp.name)
        assertEquals("Square, Inc.", okhttp.author)
        assertEquals("The Apache Software License, Version 2.0", okhttp.license?.licenceName)
        assertTrue(okhttp.license!!.text!!.startsWith("Licensed under the Apache License, Version 2.0"))
        // Developers name the author before the organisation does.
        assertEquals("JetBrains Team", libraries.single { it.libraryId == "org.jetbrains.kotlinx:kotlinx-coroutines-android" }.author)
    }
}
