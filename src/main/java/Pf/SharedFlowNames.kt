package Pf

/** kotlinx's MutableSharedFlow under the shrunk name app/messaging/MessagingHelper.kt's paging hints use. */
typealias A0_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
