package Xc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The default content scope SwitchedFunction2 reads (its case 4): a composable lambda that draws nothing. */
class ScopeHolder {
    companion object {
        @JvmField
        val INSTANCE: ComposableLambda = composableLambdaInstance(-1, false) { _: Any?, _: Composer, _: Int -> }
    }
}
