/*
 * Dagger factory that builds a new DataGatewayConfigStoreImpl, with its own cache and mutex, on
 * each get(), taking the data store its provider returns at that moment.
 */
package app.datagateway

import javax.inject.Provider
import dagger.internal.Factory

class DataGatewayConfigStoreProvider(
  private val dataStoreProvider: Provider<DataGatewayDataStoreImpl>,
) : Factory<DataGatewayConfigStoreImpl> {
  override fun get(): DataGatewayConfigStoreImpl {
    return newInstance(dataStoreProvider.get())
  }

  companion object {
    fun newInstance(dataStore: DataGatewayDataStoreImpl): DataGatewayConfigStoreImpl =
      DataGatewayConfigStoreImpl(dataStore)
  }
}
