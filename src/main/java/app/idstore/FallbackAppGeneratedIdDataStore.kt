package app.idstore

/**
 * Where the app keeps its own id, used when the device gives no advertising id.
 */
interface FallbackAppGeneratedIdDataStore {
    suspend fun save(identifier: Any)
}
