// Stand-in for a state type that StatefulBase (a library base class the app carried) keeps.
package unnamed;

public class FirstState {
}
