// Stands in for kotlin.jvm.internal.Ref.ObjectRef under the shrunk name the app's code uses: a captured value a
// lambda can set.
package kotlin.jvm.internal;

public final class v_2 {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
