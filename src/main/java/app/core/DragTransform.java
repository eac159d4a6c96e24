package app.core;

import rf.c_2;

/**
 * Converts times both ways between a local and a global timeline.
 */
public interface DragTransform {
    void setCallback(c_2 value);

    long toGlobalTime(long localTime);

    long toLocalTime(long globalTime);
}
