package app.geometry;

public class FloatRect extends g4.e_2 implements Cloneable {
    public float left;

    public float top;

    public float right;

    public float bottom;

    public float scale;

    /**
     * Fields start at 0; only subclasses and this package can construct.
     */
    protected FloatRect() {
        super(0);
    }
}
