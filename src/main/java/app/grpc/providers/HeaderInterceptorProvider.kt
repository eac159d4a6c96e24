/*
 * Supplies an InterceptorList built around the header interceptor, fetched from its provider on
 * each get() call.
 */
package app.grpc.providers

import app.auth.HeaderInterceptor
import app.network.InterceptorList
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Interceptor

class HeaderInterceptorProvider(
    interceptorFactory: Factory<*>,
    private val headerInterceptor: Provider<HeaderInterceptor>,
) : Factory<InterceptorList> {

    override fun get(): InterceptorList {
        // listOfNotNull drops the literal null, which leaves only the header interceptor in the
        // list.
        return InterceptorList(listOfNotNull<Interceptor>(headerInterceptor.get(), null))
    }

    companion object
}
