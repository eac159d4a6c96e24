// coil3's Mapper and Fetcher.Factory (served: coil-core-jvm), as session.SessionState's registry builder adds them.
package mapping

typealias Mapper = coil3.map.Mapper<*, *>
