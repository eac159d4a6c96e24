package app.nav

import com.arkivanov.essenty.backhandler.BackHandlerOwner

/** A component whose child stack animates predictive back (DispatchLambda 0 and 6): its back handler and its back step. */
interface TypedOps : BackHandlerOwner {
    fun onBack()
}
