/*
 * Moshi JsonAdapter for MessageInjection, constructed from a Moshi instance; its toString reports
 * the generated-adapter label together with the target type name.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MessageInjectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageInjection>() {
  init {
    // Construction always fails.
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): MessageInjection? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: MessageInjection?): Unit = throw NullPointerException()

  /**
   * The capacity of 38 is exact: 21 characters for "GeneratedJsonAdapter(", 16 for
   * MessageInjection and one closing parenthesis.
   */
  public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(MessageInjection)") }
}
