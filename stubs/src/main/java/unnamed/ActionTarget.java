// Stand-in for Compose material's sheet state, the target of a sheet's accessibility action.
package unnamed;

public interface ActionTarget {
}
