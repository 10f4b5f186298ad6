// Stand-in for the state type that StatefulBase (a library base class the app carried) reads.
package unnamed;

public class SecondState {
    public Object value;
}
