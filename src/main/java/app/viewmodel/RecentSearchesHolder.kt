package app.viewmodel

import androidx.lifecycle.ViewModel
import app.loader.ktx.Loader
import app.loader.ktx.createLoader
import kotlinx.coroutines.flow.Flow

/**
 * The recent searches' loader of [viewModel] (app.loader.ktx.createLoader): it collects [block]'s
 * states while the view model lives.
 */
fun recentSearchesHolder(viewModel: ViewModel, block: () -> Flow<Any?>): Loader = viewModel.createLoader(block)
