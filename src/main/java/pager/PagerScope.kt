/*
 * Gives Compose foundation's PagerScope a name within the pager package.
 */
package pager

typealias PagerScope = androidx.compose.foundation.pager.PagerScope
