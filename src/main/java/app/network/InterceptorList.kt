package app.network

import okhttp3.Interceptor

/** The interceptors the gRPC HTTP client runs, in order. */
class InterceptorList(val interceptors: List<Interceptor>)
