/*
 * Dagger factory that creates a DataGatewayDataStoreImpl from a context, a coroutine scope and a
 * coroutine context fetched on every get() call. Each call yields a fresh instance with its own
 * per-user store map, so code sharing stores must share one instance.
 */
package app.datagateway

import javax.inject.Provider
import dagger.internal.Factory
import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class DataGatewayDataStoreProvider(
  private val context: Factory<Context>,
  private val scope: Factory<CoroutineScope>,
  private val configClientProvider: Provider<CoroutineContext>,
) : Factory<DataGatewayDataStoreImpl> {
  override fun get(): DataGatewayDataStoreImpl {
    return newInstance(context.get(), scope.get(), configClientProvider.get())
  }

  companion object {
    fun newInstance(
      context: Context,
      scope: CoroutineScope,
      configClient: CoroutineContext,
    ): DataGatewayDataStoreImpl = DataGatewayDataStoreImpl(context, scope, configClient)
  }
}
