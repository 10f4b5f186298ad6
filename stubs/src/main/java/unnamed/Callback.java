// Stand-in for androidx.activity's ActivityResultLauncher under the name PlaylistScreenContent uses.
package unnamed;

public abstract class Callback extends androidx.activity.result.ActivityResultLauncher<Object> {
}
