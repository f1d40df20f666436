package localization

import header.HeaderImageSupertype
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The header images stored for content by id, shown while the content's screen loads.
 */
class LocalizationsRepository {
    private val headers = MutableStateFlow<Map<String, HeaderImageSupertype>>(emptyMap())

    fun observe(id: String): Flow<HeaderImageSupertype?> = headers.map { it[id] }
}
