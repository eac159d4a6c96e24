package results

/** The activity-result launcher app/ui/compose/StateUpdateAction.kt kind 5 hands its task. */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
