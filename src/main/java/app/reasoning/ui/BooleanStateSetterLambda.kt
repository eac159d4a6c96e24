package app.reasoning.ui

/**
 * Producer that sets a boolean state to [enabled].
 *
 * When [enabled] is `true`, it first waits [delay] milliseconds.
 *
 * @property enabled Value to set
 * @property delay Delay before setting a `true` value, in milliseconds
 */
class BooleanStateSetterLambda(
    val enabled: Boolean,
    val delay: Long
) : suspend (androidx.compose.runtime.ProduceStateScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: androidx.compose.runtime.ProduceStateScope<Boolean>) {
        if (enabled) {
            // Only true waits, so switching off takes effect at once. If cancelled during the
            // delay, the value is left unchanged.
            kotlinx.coroutines.delay(delay)
        }

        scope.value = enabled
    }
}
