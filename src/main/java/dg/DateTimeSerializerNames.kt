package dg

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element

// kotlinx-datetime's unit serializers under the shrunk names app/providers/ServiceProviderFactory.kt reads; [a] each
// one's instance.

object d_2 { @JvmField val a: KSerializer<DateTimeUnit.DayBased> = DayBasedDateTimeUnitSerializer }
object i_2 { @JvmField val a: KSerializer<DateTimeUnit.MonthBased> = MonthBasedDateTimeUnitSerializer }
object j_2 { @JvmField val a: KSerializer<DateTimeUnit.TimeBased> = TimeBasedDateTimeUnitSerializer }

/** The unit serializers' descriptor builders, merged: kind 0 DayBased (days), 1 MonthBased (months), 2 TimeBased (nanoseconds). */
class c_2(private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> builder.element<Int>("days")
            1 -> builder.element<Int>("months")
            else -> builder.element<Long>("nanoseconds")
        }
    }
}
