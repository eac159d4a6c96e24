package adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Moshi JsonAdapter for the generated onboarding adapters whose construction always fails: they
 * declare no fromJson/toJson of their own, and these are never reached.
 */
abstract class JsonAdapterBase<T> : JsonAdapter<T>() {
  override fun fromJson(reader: JsonReader): T? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: T?): Unit = throw NullPointerException()
}
