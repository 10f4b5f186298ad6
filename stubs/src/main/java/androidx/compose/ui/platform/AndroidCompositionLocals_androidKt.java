// Stand-in for Compose UI's Android composition locals: b is LocalContext.
package androidx.compose.ui.platform;

import unnamed.ProvidableLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableLocal b = new ProvidableLocal(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
