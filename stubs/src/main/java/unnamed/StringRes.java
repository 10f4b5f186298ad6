// Stand-in for Compose UI's stringResource under another holder name (get and format are inherited).
package unnamed;

public class StringRes extends StringResources {
}
