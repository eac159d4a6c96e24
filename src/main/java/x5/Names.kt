package x5

// androidx.core.os under the shrunk names the decompiled callers use.
// c_2: LocaleListCompat; d_2: the platform LocaleList wrapper it holds (LocaleListCompat.wrap).

typealias c_2 = androidx.core.os.LocaleListCompat
typealias d_2 = androidx.core.os.LocaleListPlatformWrapper
