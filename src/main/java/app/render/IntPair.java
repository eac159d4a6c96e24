/*
 * An immutable pair of ints named width and height, set once at construction.
 */
package app.render;

public final class IntPair {
    public final int width;
    public final int height;

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
