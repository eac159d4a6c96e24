package app.datagateway

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class DataGatewayDataStoreProvider(
  private val context: Zd.c_2<Context>,
  private val scope: Zd.c_2<CoroutineScope>,
  private val configClientProvider: Uc.e_2<CoroutineContext>,
) : Zd.d_2<DataGatewayDataStoreImpl> {
  override fun get(): DataGatewayDataStoreImpl {
    // The scope is passed through as the store's dispatcher and later combined with configClient
    // to form each DataStore's scope.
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
