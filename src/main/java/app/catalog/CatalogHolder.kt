package app.catalog

import com.brightcove.player.edge.OfflineCatalog

/**
 * Both fetch functions read the catalog from this holder on each call.
 */
class CatalogHolder(val catalog: OfflineCatalog)
