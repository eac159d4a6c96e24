/*
 * Names java.lang.Runnable ResumeRunnable; any Runnable can be passed.
 */
package tasks

typealias ResumeRunnable = Runnable
