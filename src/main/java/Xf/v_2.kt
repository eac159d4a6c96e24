package Xf

/** kotlinx-datetime's LocalTime under the shrunk name DispatchRunnable 5 builds the picked time by (hour, minute, second, nanosecond). */
typealias v_2 = kotlinx.datetime.LocalTime
