package Q6

/** Room's RoomDatabase under its shrunk name (b = assertNotMainThread, c/m/j = begin, mark successful and end a
 *  transaction); the only Room database here is WorkManager's, whose stand-in is in stubs/androidx/work/impl. */
typealias v_2 = androidx.work.impl.WorkDatabase
