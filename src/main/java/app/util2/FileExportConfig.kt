/*
 * Bundles a resource provider and two data store factories as constructor properties.
 */
package app.util2

import datastore.DataStoreFactory
import ui.ResourceProvider

class FileExportConfig(
    val resourceProvider: ResourceProvider,
    val permissionChecker: DataStoreFactory,
    val storage: DataStoreFactory,
) {

    companion object
}
