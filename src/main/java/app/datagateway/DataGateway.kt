package app.datagateway

import app.auth.CredentialsRepository
import app.auth.SignedIn
import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.RemoteConfig
import app.feedback.StringConfigKey
import com.statsig.androidsdk.StatsigUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Remote config as stored for the current user (signed-out reads use [LOGGED_OUT_USER]); a key is
 * the entry's name in lower case.
 */
class DataGateway(
  private val configStore: DataGatewayConfigStoreImpl,
  settings: Settings,
  private val credentialsRepository: CredentialsRepository,
  val coroutineScope: CoroutineScope,
) : FeatureFlags {
  init {
    configStore.overrides = settings.overrides
  }

  private val userId: String
    get() = (credentialsRepository.authState.value as? SignedIn)?.sessionId ?: LOGGED_OUT_USER

  /** Held while the config's user is settled, so a sign-in and a read don't cross. */
  private val userLock = Mutex()

  override suspend fun isEnabled(flag: FeatureFlag): Boolean = configStore.getBoolean(userId, flag.name.lowercase())

  override suspend fun getConfig(key: ConfigKey): RemoteConfig = configStore.getMap(userId, key.name.lowercase())

  override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String): String =
    configStore.getString(userId, key.name.lowercase(), default)

  override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory): Int =
    configStore.getInt(userId, key.name.lowercase(), default)

  /** A number entry of remote config; the key is read like the others (its name in lower case). */
  suspend fun getDouble(key: Enum<*>, category: ConfigCategory, default: Double): Double =
    configStore.getDouble(userId, key.name.lowercase(), default)

  /** An unknown or missing variant is the legacy survey. */
  override suspend fun getSurveyVariant(): FeatureFlagValues.Variant {
    val name = configStore.getString(userId, SURVEY_VARIANT_KEY, "")
    return FeatureFlagValues.Variant.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: FeatureFlagValues.Variant.Legacy
  }

  companion object {
    /** The user the config is read for: [user] if given, else the signed-in session's (or the logged-out user). */
    @JvmStatic
    suspend fun fetchUser(owner: DataGateway, user: StatsigUser?): StatsigUser =
      owner.userLock.withLock { user ?: StatsigUser(owner.userId) }

    const val LOGGED_OUT_USER = "logged_out"
    const val SURVEY_VARIANT_KEY = "satisfaction_survey_variant"
  }
}
