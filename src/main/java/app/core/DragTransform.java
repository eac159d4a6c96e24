/*
 * Declares a callback setter and conversions between local and global time values.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface DragTransform {
    void setCallback(Function1 value);

    long toGlobalTime(long localTime);

    long toLocalTime(long globalTime);
}
