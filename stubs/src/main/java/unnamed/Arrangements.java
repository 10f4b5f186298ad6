// Stand-in for Compose's Arrangement: how a Row or Column spreads its children along its axis.
package unnamed;

public class Arrangements {
    public static final Spec TOP = new Spec(0, 0f);
    public static final Spec START = TOP;
    public static final Spec CENTER = new Spec(1, 0f);
    public static final Spec EVENLY = new Spec(3, 0f);
    public static final Spec SPACED = new Spec(5, 0f);

    public static Spec spacedBy(float dp) {
        return new Spec(0, dp);
    }

    /** kind 0 start (with spacing in dp), 1 center, 2 end, 3 space evenly, 4 space between, 5 space around. */
    public static final class Spec implements VerticalArrangement, HorizontalArrangement {
        final int kind;
        final float spacing;

        Spec(int kind, float spacing) {
            this.kind = kind;
            this.spacing = spacing;
        }

        @Override
        public float getSpacing() {
            return spacing;
        }

        @Override
        public void arrange(Density density, int total, int[] sizes, int[] out) {
            int gap = density.roundToPx(spacing);
            int used = 0;
            for (int s : sizes) {
                used += s;
            }
            int n = sizes.length;
            // Free space is floored at 0, so overflowing children start at 0 under center or end.
            // Compose's Center and End give them a negative start.
            float free = Math.max(0, total - used - gap * Math.max(0, n - 1));
            float pos;
            float between;
            switch (kind) {
                case 1: pos = free / 2; between = 0; break;
                case 2: pos = free; between = 0; break;
                case 3: between = free / (n + 1); pos = between; break;
                case 4: between = n > 1 ? free / (n - 1) : 0; pos = 0; break;
                case 5: between = n > 0 ? free / n : 0; pos = between / 2; break;
                default: pos = 0; between = 0; break;
            }
            for (int i = 0; i < n; i++) {
                out[i] = Math.round(pos);
                pos += sizes[i] + between + gap;
            }
        }

        @Override
        public void arrange(Density density, int total, int[] sizes, LayoutDirectionMode dir, int[] out) {
            arrange(density, total, sizes, out);
            if (dir == LayoutDirectionMode.Rtl) {
                for (int i = 0; i < out.length; i++) {
                    out[i] = total - out[i] - sizes[i];
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Spec && ((Spec) o).kind == kind && ((Spec) o).spacing == spacing;
        }

        @Override
        public int hashCode() {
            return kind * 31 + Float.hashCode(spacing);
        }
    }

    /** clickable(enabled, onClickLabel, role, onClick) (ui's); mask bit 0 keeps enabled true. */
    public static Modifier clickable(Modifier m, boolean enabled, String label, Object role, ClickAction onClick, int mask) {
        // label and role are ignored here, unlike Compose's clickable, which puts them into
        // semantics.
        return Modifiers.then(m, new Elements.Click((mask & 1) != 0 || enabled, onClick));
    }
}
