// Stands in for the Intercom SDK's help-center navigation graph (not served): the collections page, then one page
// per collection the help center opens at.
@file:JvmName("HelpCenterNavGraphKt")
package io.intercom.android.sdk.m5.helpcenter.ui

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel

@Suppress("UNUSED_PARAMETER")
fun c(viewModel: HelpCenterViewModel, collectionIds: List<*>, navController: NavController, context: Context, graph: NavGraphBuilder): Any {
    graph.composable("COLLECTIONS", viewModel)
    for (id in collectionIds) graph.composable("COLLECTION/$id", viewModel)
    return Unit
}
