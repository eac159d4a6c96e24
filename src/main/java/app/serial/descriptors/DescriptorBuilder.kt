package app.serial.descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** kotlinx.serialization's class descriptor builder. */
typealias DescriptorBuilder = ClassSerialDescriptorBuilder

