package app.datagateway

class DataGatewayConfigStoreProvider(
  private val dataStoreProvider: Zd.d_2<DataGatewayDataStoreImpl>,
) : Zd.d_2<DataGatewayConfigStoreImpl> {
  override fun get(): DataGatewayConfigStoreImpl {
    return newInstance(dataStoreProvider.get())
  }

  companion object {
    /**
     * Each call creates a store with its own empty cache and overrides.
     */
    fun newInstance(dataStore: DataGatewayDataStoreImpl): DataGatewayConfigStoreImpl =
      DataGatewayConfigStoreImpl(dataStore)
  }
}
