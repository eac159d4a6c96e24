package app.datagateway

import app.auth.CredentialsRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Each get() call builds a new DataGateway; nothing here is cached between calls.
 */
class DataGatewayProvider(
  private val coroutineScope: Zd.c_2<CoroutineScope>,
  private val settingsProvider: Zd.d_2<Settings>,
  private val dataGatewayConfigStore: af.a_2<DataGatewayConfigStoreImpl>,
  private val credentialsRepository: af.a_2<CredentialsRepository>,
) : Zd.d_2<DataGateway> {

  override fun get(): DataGateway {
    // Dependencies are fetched in a different order from the constructor's parameter order;
    // newInstance restores the order DataGateway expects.
    return newInstance(
      dataGatewayConfigStore.get(),
      settingsProvider.get(),
      credentialsRepository.get(),
      coroutineScope.get(),
    )
  }

  companion object {
    fun newInstance(
      dataGatewayConfigStore: DataGatewayConfigStoreImpl,
      settings: Settings,
      credentialsRepository: CredentialsRepository,
      coroutineScope: CoroutineScope,
    ): DataGateway =
      DataGateway(dataGatewayConfigStore, settings, credentialsRepository, coroutineScope)
  }
}
