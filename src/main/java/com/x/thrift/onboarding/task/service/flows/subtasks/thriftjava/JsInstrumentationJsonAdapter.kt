/*
 * Moshi JsonAdapter for JsInstrumentation, built from a Moshi instance; its toString reports the
 * adapter by the generated-adapter label and target type name.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class JsInstrumentationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsInstrumentation>() {
  init {
    // Construction always fails.
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): JsInstrumentation? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: JsInstrumentation?): Unit = throw NullPointerException()

  /**
   * The capacity of 39 is exactly the label's length: 21 characters for "GeneratedJsonAdapter(",
   * 17 for the type name and one closing parenthesis, so the builder never grows.
   */
  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(JsInstrumentation)") }
}
