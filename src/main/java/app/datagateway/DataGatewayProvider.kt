/*
 * Dagger factory for DataGateway that fetches all four dependencies from their providers each time
 * get() runs. newInstance passes them positionally as config store, settings, credentials
 * repository and scope, which differs from the field order here, so reordering either list must
 * keep the call in step.
 */
package app.datagateway

import javax.inject.Provider
import dagger.internal.Factory
import app.auth.CredentialsRepository
import kotlinx.coroutines.CoroutineScope

class DataGatewayProvider(
  private val coroutineScope: Factory<CoroutineScope>,
  private val settingsProvider: Provider<Settings>,
  private val dataGatewayConfigStore: Provider<DataGatewayConfigStoreImpl>,
  private val credentialsRepository: Provider<CredentialsRepository>,
) : Factory<DataGateway> {

  override fun get(): DataGateway {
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
