package app.detail

/** A paged list's failed page, with the reason its request gave (offline: NetworkError). */
class ApiResultException(val error: ErrorReason) : Exception(error.toString())
