// Stand-in for Compose UI's GraphicsLayerScope: what a graphicsLayer block sets.
package unnamed;

public class LayerScope {
    public float rotationZ;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public float alpha = 1f;

    public void setRotationZ(float degrees) {
        rotationZ = degrees;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
