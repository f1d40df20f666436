package paging

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Keeps the pages loaded for as long as [scope] lives (paging's cachedIn, under the app's name). */
fun <T : Any> Flow<PagingData<T>>.cachePages(scope: CoroutineScope): Flow<PagingData<T>> = cachedIn(scope)
