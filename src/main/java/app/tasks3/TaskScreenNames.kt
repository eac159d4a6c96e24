package app.tasks3

import app.tasks2.GrokTask

/** The line under a task's title on the task screen: its prompt (guess: no file says which text it is). */
val GrokTask.subtitle: String get() = description
