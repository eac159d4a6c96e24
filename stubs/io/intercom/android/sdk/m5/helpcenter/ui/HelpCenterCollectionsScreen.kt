// Stands in for the Intercom SDK's help-center collections screen (not served): its restart entry, as
// SwitchedComposableLambda case 24 calls it (view model, collections, two callbacks, changed, composer, its own int);
// the stand-in help center shows nothing, so it draws nothing.
@file:JvmName("HelpCenterCollectionsScreenKt")
package io.intercom.android.sdk.m5.helpcenter.ui

import androidx.compose.runtime.Composer
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel

@Suppress("UNUSED_PARAMETER")
fun a(viewModel: HelpCenterViewModel, collections: List<Any?>, onCollectionClick: (Any?) -> Any?, onSearch: (Any?) -> Any?,
      changed: Int, composer: Composer, other: Int): Any = Unit
