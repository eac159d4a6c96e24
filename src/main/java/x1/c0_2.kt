/*
 * Gives app.tasks2.TasksFeatures the shorter name c0_2 within package x1.
 */
package x1

typealias c0_2 = app.tasks2.TasksFeatures
