package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

/**
 * One of SubtaskInput's inputs. No file names its fields, so it holds none yet and decodes from an
 * empty object; instances compare equal.
 */
@Serializable
class GenericURTInput {
    override fun equals(other: Any?): Boolean = other is GenericURTInput

    override fun hashCode(): Int = 0

    override fun toString(): String = "GenericURTInput()"
}
