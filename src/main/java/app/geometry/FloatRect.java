/*
 * Public, mutable edges and scale; only subclasses or package code can construct it.
 */
package app.geometry;

public class FloatRect implements Cloneable {
    public float left;

    public float top;

    public float right;

    public float bottom;

    public float scale;

    protected FloatRect() {
    }
}
