// Retrofit (served: com.squareup.retrofit2:retrofit) under the shrunk names app/messaging/MessagingHelper.kt uses:
// f_2/E_2 = Call, X_2 = Response, h_2 = CallAdapter, i_2 = Callback; j_2 is the future a call is adapted into, which
// cancels the call when it is cancelled (retrofit keeps its own private).
package Ah

import java.util.concurrent.CompletableFuture

typealias f_2 = retrofit2.Call<Any?>
typealias E_2 = retrofit2.Call<Any?>
typealias X_2 = retrofit2.Response<Any?>
typealias h_2 = retrofit2.CallAdapter<Any?, Any?>
typealias i_2 = retrofit2.Callback<Any?>

class j_2(private val call: retrofit2.Call<*>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
