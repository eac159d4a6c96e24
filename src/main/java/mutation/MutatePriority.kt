package mutation

// Compose foundation's MutatePriority under the name the tooltip's animation gives it.
typealias MutatePriority = androidx.compose.foundation.MutatePriority
