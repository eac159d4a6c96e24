package Mf

/** kotlinx.coroutines' Job under the shrunk name ActionDispatcher kind 9 casts to. */
typealias t_2 = kotlinx.coroutines.Job
