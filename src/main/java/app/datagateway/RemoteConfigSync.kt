package app.datagateway

import com.statsig.androidsdk.Statsig

/** Fetches the current user's remote config from the flag service and stores it as that user's config. */
class RemoteConfigSync(private val gateway: DataGateway, private val configStore: DataGatewayConfigStoreImpl) {
  suspend fun sync() {
    val user = DataGateway.fetchUser(gateway, null)
    configStore.removeConfig(user.userID ?: DataGateway.LOGGED_OUT_USER, Statsig.fetchConfig(user))
  }
}
