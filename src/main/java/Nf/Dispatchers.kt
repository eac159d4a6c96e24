package Nf

// kotlinx.coroutines' MainCoroutineDispatcher under its shrunk name: x0 = immediate.
typealias d_2 = kotlinx.coroutines.MainCoroutineDispatcher

val kotlinx.coroutines.MainCoroutineDispatcher.x0: kotlinx.coroutines.MainCoroutineDispatcher get() = immediate
