/*
 * Mutable holder for translation, visibility, size, scale and pivot. scale starts at 1 and the
 * other fields at their Java defaults.
 */
package unnamed;

public final class TransformParams {
    public float translationX;
    public float translationY;
    public boolean visible;
    public int width;
    public int height;
    public float scale;
    public float pivotX;
    public float pivotY;

    {
        this.scale = 1.0F;
    }
}
