@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ig

import kotlinx.serialization.descriptors.SerialDescriptor

// kotlinx.serialization's enum serializer pieces under the shrunk names DispatchingLambda kind 3 uses.

/** EnumDescriptor(serialName, elementsCount). */
typealias x_2 = kotlinx.serialization.internal.EnumDescriptor

/** An enum serializer's state: [a] its constants, [b] a descriptor given at construction (null: built from [a]). */
class y_2(@JvmField val a: Array<out Enum<*>>, @JvmField val b: kotlinx.serialization.internal.PluginGeneratedSerialDescriptor?)
