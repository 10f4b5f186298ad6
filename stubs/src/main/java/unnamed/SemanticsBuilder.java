// Stand-in for Compose UI's SemanticsPropertyReceiver under a second name (see PropertyReceiver).
package unnamed;

public class SemanticsBuilder extends PropertyReceiver {
}
