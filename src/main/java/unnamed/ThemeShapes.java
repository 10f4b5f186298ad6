package unnamed;

/** The theme's shapes under the name themedSurface takes (ShapeSet when it is one). */
public interface ThemeShapes {
}
