// coil3's Fetcher.Factory (served: coil-core-jvm), as session.SessionState's registry builder adds it.
package fetch

typealias FetcherFactory = coil3.fetch.Fetcher.Factory<*>
