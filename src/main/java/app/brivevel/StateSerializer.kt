/*
 * Serializes BriveVel.State by hand with kotlinx.serialization, using two required elements: index
 * 0 is isMemorySettingsEnabled and index 1 is userSettings. The file-level suppression lets it use
 * library-internal helpers such as GeneratedSerializer and throwMissingFieldException. The
 * descriptor's element order, the childSerializers order and the indices used in serialize and
 * deserialize must all agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brivevel

import app.privacy.PrivacySettings
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object StateSerializer : GeneratedSerializer<
    BriveVel.State,
    > {
    /**
     * The serializers are listed in element-index order: Boolean for 0 and PrivacySettings for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        PrivacySettings.serializer()
    )

    override fun deserialize(decoder: Decoder): BriveVel.State {
        var privacySettings: PrivacySettings? = null
        var isMemorySettingsEnabled = false
        // This is a bit mask of the elements read, with bit 1 for index 0 and bit 2 for index 1.
        var seen = 0
        val descriptor = this.descriptor
        val decoder2 = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // A decoder may return elements in any order, so the loop runs until DECODE_DONE, and
            // any index other than 0 or 1 throws UnknownFieldException.
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                0 -> {
                    isMemorySettingsEnabled = decoder2.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // Passing the earlier value lets a repeated element be merged into it.
                    privacySettings =
                        decoder2.decodeSerializableElement(
                            descriptor,
                            1,
                            PrivacySettings.serializer(),
                            privacySettings
                        )
                    seen = seen or 2
                }

                CompositeDecoder.DECODE_DONE -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // Both elements are required.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // The !! cannot fail once the mask check passes. For example, input holding only
        // isMemorySettingsEnabled gives seen 1, and 1 and 3 is 1, so throwMissingFieldException is
        // raised before this line.
        return BriveVel.State(isMemorySettingsEnabled, privacySettings!!)
    }

    /**
     * Both elements are always written, in index order.
     */
    override fun serialize(encoder: Encoder, value: BriveVel.State) {
        val descriptor = this.descriptor
        val encoder2 = encoder.beginStructure(descriptor)
        encoder2.encodeBooleanElement(descriptor, 0, value.isMemorySettingsEnabled)
        encoder2.encodeSerializableElement(
            descriptor,
            1,
            PrivacySettings.serializer(),
            value.userSettings
        )
        encoder2.endStructure(descriptor)
    }

    /**
     * The serial name is fixed text that does not follow this object's package, and the element
     * names are the field keys in formats that name fields.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "ai.x.grok.history.settings.brivevel.GrokBriveVelSettingsComponent.State"
        ) {
            element("isMemorySettingsEnabled", Boolean.serializer().descriptor)
            element("userSettings", PrivacySettings.serializer().descriptor)
        }
}
