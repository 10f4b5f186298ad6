// Stand-in for androidx.activity's ActivityResultLauncher under the name MultiCaseSuspendLambda uses.
package unnamed;

public abstract class PermissionLauncher extends Callback {
}
