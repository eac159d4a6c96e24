/*
 * Moshi JsonAdapter for MultipleChoicePickerSubtask, created with a Moshi instance; toString
 * identifies the adapter by the generated-adapter label and the target type name.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MultipleChoicePickerSubtaskJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MultipleChoicePickerSubtask>() {
  init {
    // Construction always fails.
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): MultipleChoicePickerSubtask? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: MultipleChoicePickerSubtask?): Unit = throw NullPointerException()

  /**
   * The capacity of 49 equals the label length: 21 characters for "GeneratedJsonAdapter(", 27 for
   * MultipleChoicePickerSubtask and one closing parenthesis, so the builder is sized exactly.
   */
  public override fun toString(): String =
    buildString(49) { append("GeneratedJsonAdapter(MultipleChoicePickerSubtask)") }
}
