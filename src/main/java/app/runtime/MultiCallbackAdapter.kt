/*
 * Implements several single-method callback interfaces in one class: each method casts `origin` to
 * the one type it serves and forwards the callback's argument to it. It covers camera image
 * delivery to a ZSL control, realtime transport messages routed to a connection manager, billing
 * purchase results turned into state changes, a no-backup database configuration, and FCM token
 * results. `type` picks the branch in `e` and `l`, so `origin` must match the class the called
 * method and branch cast to, or a ClassCastException follows.
 */
package app.runtime

import A2.C0_2
import A2.E0
import A2.l_2
import G2.W_2
import G2.X_2
import Pf.O0_2
import android.content.Context
import billing.BillingState
import billing.BillingViewModel
import f7.Y_2
import io.ably.lib.types.AblyException
import io.intercom.android.sdk.activities.IntercomSheetActivity
import java.nio.charset.Charset
import kotlinx.coroutines.launch
import app.logging.LogLevel
import app.logging.LogEntry
import app.logging.LoggerRegistry
import pe.q_2
import session.r_2
import requests.RequestHandler
import se.x_2

/**
 * Shared implementation of several single-method callbacks. [origin] is the object the callback
 * works on; [type] selects the behaviour where one interface method serves more than one callback.
 */
class MultiCallbackAdapter(
    val type: Int,
    val origin: Any?
) : ea.c_2, W6.g_2, f2.c_2, i5.i_2, W_2, ea.f_2, E0 {
    /** The object the callback works on, as readers of a camera's characteristics call it. */
    val target: Any? get() = origin

    override fun a(reader: X_2) {
        val zslControl = origin as n9.b_2
        try {
            val image = reader.b()
            // A null image means none is ready, so nothing is handed on. An IllegalStateException
            // from acquiring the image is logged and swallowed rather than thrown back to the
            // reader.
            if (image != null) {
                (zslControl.f as C0_2).y(image)
            }
        } catch (e: IllegalStateException) {
            H2.d_2.F(
                "ZslControlImpl",
                "Failed to acquire latest image IllegalStateException = " + e.message
            )
        }
    }

    override fun b(value: l_2) {
        (origin as O0_2).value = value
    }

    fun c(message: x_2) {
        val transport = origin as r_2
        val manager = transport.b_3 as re.l_2
        // Messages from a transport that is no longer the manager's current one (`s`) are dropped
        // without logging or handling.
        if (manager.s === transport) {
            // The message body is serialized, encoded as UTF-8 and decoded again with the default
            // charset, only when the log level is 2 or lower.
            if (te.d_2.a <= 2) {
                te.d_2.i(
                    "re.l",
                    "onMessage() (transport = " + transport + "): " + message.a + ": " +
                        String(
                            te.e_2.a.h(message).toByteArray(Charset.forName("UTF-8")),
                            Charset.defaultCharset()
                        )
                )
            }
            try {
                // Dispatch uses the ordinal of `message.a`, so reordering that enum's constants
                // changes which branch runs.
                when (message.a.ordinal) {
                    // Clears `manager.j` while holding its monitor and wakes every thread waiting
                    // on it.
                    0 -> synchronized(manager.j) {
                        manager.j.clear()
                        (manager.j as java.lang.Object).notifyAll()
                    }

                    1 -> manager.g(message)

                    2 -> manager.i(message)

                    4 -> {
                        if (manager.p.a != q_2.closing) {
                            synchronized(manager) {
                                manager.d.x
                                manager.u_2 = 0L
                                throw NullPointerException()
                            }
                        }
                        // When `manager.r()` returns false, the manager is moved to the closed
                        // state.
                        if (!manager.r()) {
                            manager.l(Y_2(q_2.closed, null, null, 11))
                        }
                    }

                    // Ordinals 5 and 6 both move the manager to disconnected under the manager's
                    // lock; ordinal 8 moves it to closed.
                    5, 6 -> synchronized(manager) {
                        manager.l(Y_2(q_2.disconnected, null, null, 11))
                    }

                    8 -> synchronized(manager) {
                        manager.l(Y_2(q_2.closed, null, null, 11))
                    }

                    9 -> {
                        te.d_2.c("re.l", "onMessage(): ERROR message received (no error detail)")
                        if (message.c == null) {
                            synchronized(manager) {
                                re.l_2.f(null)
                                throw NullPointerException()
                            }
                        }
                        manager.h(message)
                    }

                    17 -> manager.a(re.i_2(manager))

                    // Ordinals 19 and 20 are ignored; ordinals with no branch of their own, such
                    // as 3, go to `manager.h`.
                    19, 20 -> {}

                    else -> manager.h(message)
                }
            } catch (e1: Exception) {
                // Any exception raised while dispatching, including those from manager calls,
                // reaches the caller wrapped as an AblyException.
                throw AblyException.c(e1)
            }
        }
    }

    fun d(billingResult: k8.g_2, purchases: List<*>?) {
        val viewModel = origin as BillingViewModel
        viewModel.log("Purchase update received with response code " + billingResult.a)
        val responseCode = billingResult.a
        val scope = viewModel.scope
        // Success needs both code 0 and a non-null list. Code 0 with a null list falls through to
        // the error branch, which logs "Purchase error with response code 0" and calls
        // `onPurchaseFailed`.
        if (responseCode == 0 && purchases != null) {
            viewModel.log("Purchase successful, updating state with " + purchases.size + " purchases")
            scope.launch { viewModel.handlePurchases(purchases) }
        } else {
            val state = viewModel.state
            if (responseCode == 1) {
                viewModel.log("User canceled purchase")
                // Both the cancel and error paths clear the pending purchase synchronously, before
                // the launched coroutine runs.
                state.k(null, (state.value as BillingState).copy(pendingPurchase = null))
                scope.launch { viewModel.onPurchaseCanceled() }
            } else {
                viewModel.log("Purchase error with response code $responseCode")
                state.k(null, (state.value as BillingState).copy(pendingPurchase = null))
                scope.launch { viewModel.onPurchaseFailed(billingResult) }
            }
        }
    }

    override fun e(completer: i5.h_2): Any =
        when (type) {
            // Type 5 posts work to the control's executor and returns a label; every other type
            // stores the completer on the listener.
            5 -> {
                val control = origin as s2.i_2
                control.c.execute(U2.b_2(22, control, completer))
                "updateSessionConfigAsync"
            }

            else -> {
                val listener = origin as s2.g_2
                listener.c = completer
                "RequestCompleteListener[$listener]"
            }
        }

    override fun h(configuration: W6.f_2): W6.h_2 {
        val context = origin as Context
        val callback = configuration.c
        val name = configuration.b
        // A null or empty name is rejected before any configuration is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory."
            )
        }
        // Rebuilds the configuration with both trailing flags set to true and passes its five
        // fields to `X6.j_2`.
        val noBackupConfiguration = W6.f_2(context, name, callback, true, true)
        return X6.j_2(
            noBackupConfiguration.a,
            noBackupConfiguration.b,
            noBackupConfiguration.c,
            noBackupConfiguration.d,
            noBackupConfiguration.e
        )
    }

    override fun j(result: Any?) {
        IntercomSheetActivity.e(origin as IntercomSheetActivity, result as f2.b_2)
    }

    override fun k(result: Any?): ea.p =
        p8.n_2.A(origin as xb.f_2)

    override fun l(task: ea.g_2) {
        val target = origin
        when (type) {
            0 -> {
                // Type 0 handles a token task: on success it logs to every sink whose minimum
                // level is Debug or lower, then registers the token.
                if (task.i()) {
                    val token = task.g() as String
                    val sinks = LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Debug }
                    val message = "FCM token generated: $token"
                    for (sink in sinks) {
                        sink.log(null, message, null)
                    }
                    val registrar = target as FcmTokenRegistrar
                    // Registration is launched in the registrar's own scope, so this callback
                    // returns without waiting for it.
                    registrar.scope.launch {
                        registerFcmToken(registrar, token)
                    }
                } else {
                    // On failure the task's exception goes to every sink whose minimum level is
                    // Error or lower, and no registration is attempted.
                    val exception = task.f()
                    val message = LoggerRegistry.formatMessage(null, "FCM token generation error")
                    val error = LogEntry(message, exception)
                    val sinks = LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Error }
                    for (sink in sinks) {
                        sink.log(null, error, "FCM token generation error")
                    }
                }
            }

            else -> {
                // Any other type treats `origin` as a RequestHandler and handles the task in the
                // handler's scope.
                val handler = target as RequestHandler
                handler.scope.launch {
                    handler.handleRequest(task)
                }
            }
        }
    }
}
