/*
 * Stateless Action used through the shared INSTANCE. Every OnRetryClicked is equal to every other,
 * and each shares one fixed hash code and the same printed name.
 */
package app.common;

public final class OnRetryClicked implements app.grok.imagine.Action {
    public static final OnRetryClicked INSTANCE = new OnRetryClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnRetryClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 957733166;
    }

    @Override
    public final String toString() {
        return "OnRetryClicked";
    }
}
