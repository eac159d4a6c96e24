package app.contracts

/** The activity-result contract a permission requester registers (DispatchingFunction kind 8). */
typealias ResultContract = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
