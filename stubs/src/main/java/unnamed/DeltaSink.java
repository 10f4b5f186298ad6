// Stand-in for Compose foundation's DragScope (dragBy).
package unnamed;

public interface DeltaSink {
    void onDelta(float delta);
}
