package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by InterestPickerInput. No file names its fields, so it holds none yet and decodes from an
 * empty object; instances compare equal.
 */
@Serializable
class SelectedInterestIds {
    override fun equals(other: Any?): Boolean = other is SelectedInterestIds

    override fun hashCode(): Int = 0

    override fun toString(): String = "SelectedInterestIds()"
}
