package models

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

// The descriptors app/defaults/DefaultProvider.kt's last defaults hand out. No file shows the classes they describe,
// so each describes a class of its name with no elements.

object ItemSerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("models.Item")
}

object RecordSerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("models.Record")
}

object PayloadSerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("models.Payload")
}

object EntrySerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("models.Entry")
}

object ElementSerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("models.Element")
}
