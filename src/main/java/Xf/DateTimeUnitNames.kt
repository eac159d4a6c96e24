package Xf

// kotlinx-datetime's DateTimeUnit classes under the shrunk names app/providers/ServiceProviderFactory.kt's sealed
// serializers name (their serial names, indices 10 and 11).

typealias j_2 = kotlinx.datetime.DateTimeUnit
typealias c_2 = kotlinx.datetime.DateTimeUnit.DateBased
typealias e_2 = kotlinx.datetime.DateTimeUnit.DayBased
typealias g_2 = kotlinx.datetime.DateTimeUnit.MonthBased
typealias i_2 = kotlinx.datetime.DateTimeUnit.TimeBased
