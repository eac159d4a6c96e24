/*
 * Aliases options.MapOptions under the same name in this package.
 */
package app.maps.options

typealias MapOptions = options.MapOptions
