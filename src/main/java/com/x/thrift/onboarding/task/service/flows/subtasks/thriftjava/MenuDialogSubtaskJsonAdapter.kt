/*
 * Moshi JsonAdapter for MenuDialogSubtask, built from a Moshi instance; toString describes it with
 * the generated-adapter label around the target type name.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MenuDialogSubtaskJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuDialogSubtask>() {
  init {
    // Construction always fails.
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): MenuDialogSubtask? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: MenuDialogSubtask?): Unit = throw NullPointerException()

  /**
   * The capacity of 39 equals the label length: 21 characters for "GeneratedJsonAdapter(", 17 for
   * MenuDialogSubtask and one closing parenthesis.
   */
  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(MenuDialogSubtask)") }
}
