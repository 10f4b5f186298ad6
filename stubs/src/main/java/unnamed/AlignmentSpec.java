// Stand-in for Compose UI's Alignment under the name enter/exit specs give it (BoxAlignment is one).
package unnamed;

public interface AlignmentSpec {
}
