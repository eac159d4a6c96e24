package app.auth

import app.video2.AuthRequestHeadersProvider
import okhttp3.Interceptor
import okhttp3.Response

/** Puts every provider's auth headers on each request, read when the request goes out. */
class HeaderInterceptor(private val providers: Set<AuthRequestHeadersProvider>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        for (provider in providers) provider.headers().forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }
}
