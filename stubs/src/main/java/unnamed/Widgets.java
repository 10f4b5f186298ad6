// Stand-in for the Compose layout composables the widgets are built from (Box, Row, Column, content lambdas).
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class Widgets {
    static final Object SCOPE = NodeSetters.BOX_SCOPE;

    private Widgets() {
    }

    /** Runs a content lambda: (scope, composer, changed) when it takes a scope receiver, else (composer, changed). */
    static void content(Object lambda, CompositionHandle c) {
        if (lambda == null) {
            return;
        }
        Object block = lambda instanceof CacheKey k ? k.block : lambda;
        if (block instanceof Function3) {
            ((Function3) lambda).invoke(SCOPE, c, 0);
        } else {
            ((Function2) lambda).invoke(c, 0);
        }
    }

    static Function2 body(Runnable body) {
        return body == null ? null : (c, ch) -> {
            body.run();
            return Unit.INSTANCE;
        };
    }

    static void column(CompositionHandle c, Modifier m, VerticalArrangement arrangement, HorizontalAlign align, Runnable body) {
        Layouts.node(c, Layouts.columnPolicy(arrangement, align), m == null ? EmptyModifier.INSTANCE : m, body(body));
    }

    static void row(CompositionHandle c, Modifier m, HorizontalArrangement arrangement, VerticalAlign align, Runnable body) {
        Layouts.node(c, Layouts.rowPolicy(arrangement, align), m == null ? EmptyModifier.INSTANCE : m, body(body));
    }

    static void box(CompositionHandle c, Modifier m, BoxAlignment align, boolean propagateMin, Runnable body) {
        Layouts.node(c, Layouts.boxPolicy(align, propagateMin), m == null ? EmptyModifier.INSTANCE : m, body(body));
    }

    static Modifier then(Modifier... chain) {
        Modifier m = EmptyModifier.INSTANCE;
        for (Modifier e : chain) {
            m = Modifiers.then(m, e);
        }
        return m;
    }

    static Object remember(CompositionHandle c, java.util.function.Supplier<Object> init) {
        Object v = c.rememberedValue();
        if (v == RememberSentinel.EMPTY) {
            v = init.get();
            c.updateRememberedValue(v);
        }
        return v;
    }

    /**
     * What Compose's merged semantics give a button's text or icon: a click on the leaf is a click on the
     * nearest clickable ancestor. Leaves that have their own click keep it.
     */
    static void forwardClick(LayoutNode node) {
        if (node.isClickable()) {
            return;
        }
        node.setOnClickListener(v -> {
            for (Object p = v.getParent(); p instanceof View pv; p = pv.getParent()) {
                if (pv.isClickable()) {
                    pv.performClick();
                    return;
                }
            }
        });
        node.setClickable(false);
    }
}
