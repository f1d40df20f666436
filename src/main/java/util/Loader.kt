package util

import androidx.lifecycle.ViewModel
import app.loader.ktx.Loader
import app.loader.ktx.createLoader
import kotlinx.coroutines.flow.Flow

/** A loader that lives as long as the view model (app.loader.ktx.createLoader, under the name the station page uses). */
fun ViewModel.loader(block: () -> Flow<Any?>): Loader = createLoader(block)
