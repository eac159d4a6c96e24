package S0

/** androidx.activity.compose's ManagedActivityResultLauncher. */
typealias o_2<I, O> = androidx.activity.compose.ManagedActivityResultLauncher<I, O>
