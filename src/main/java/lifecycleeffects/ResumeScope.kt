package lifecycleeffects

// Lifecycle's LifecycleResumeEffect scope (LifecycleResumePauseEffectScope) under the name ActionLambda's playback
// kind gives it.
typealias ResumeScope = androidx.lifecycle.compose.LifecycleResumePauseEffectScope
