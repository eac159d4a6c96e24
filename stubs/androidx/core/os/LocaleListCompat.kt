// Stand-in for androidx.core's LocaleListCompat (androidx.core is not served): the platform LocaleList
// held through its wrapper, as LocaleListCompat.wrap builds it.
package androidx.core.os

import android.os.LocaleList

class LocaleListCompat(val impl: LocaleListPlatformWrapper)

class LocaleListPlatformWrapper(val localeList: LocaleList)
