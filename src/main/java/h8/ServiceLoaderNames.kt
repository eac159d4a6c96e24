@file:OptIn(coil3.annotation.InternalCoilApi::class)

package h8

// coil's service-loader targets under the shrunk names app/providers/ServiceProviderFactory.kt lists them by.

typealias d_2 = coil3.util.FetcherServiceLoaderTarget<*>
typealias c_2 = coil3.util.DecoderServiceLoaderTarget
