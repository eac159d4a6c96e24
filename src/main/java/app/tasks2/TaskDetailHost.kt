package app.tasks2

/** A task's detail page as its list shows it (UiDispatchFunction's last kind): its schedule and its prompt. */
class g_2(@JvmField val schedule: String, @JvmField val prompt: String)
