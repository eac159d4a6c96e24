// Stand-ins under the shrunk names app/messaging/MessagingHelper.kt uses in A2: a_2 = the callback that completes an
// adapted call's future (its body on success, HttpException otherwise, the failure as is), X_2 = a resource closed on
// failure.
package A2

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class a_2(private val kind: Int, private val future: CompletableFuture<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) future.complete(response.body()) else future.completeExceptionally(HttpException(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}

interface X_2 {
    fun close()
}
