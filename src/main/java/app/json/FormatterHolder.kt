package app.json

import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.serialization.json.Json

/** The app's shared Json for socket messages: fields the app doesn't know are skipped. */
object FormatterHolder {
    val formatter: Provider<Json> = DoubleCheck.provider(Provider { Json { ignoreUnknownKeys = true } })
}
