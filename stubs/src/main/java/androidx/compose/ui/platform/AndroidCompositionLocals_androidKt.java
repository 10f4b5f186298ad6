// Stand-in for Compose UI's Android composition locals.
package androidx.compose.ui.platform;

import unnamed.ProvidableLocal;

public final class AndroidCompositionLocals_androidKt {
    private static final ProvidableLocal LocalContext = new ProvidableLocal(null);

    private AndroidCompositionLocals_androidKt() {
    }

    public static ProvidableLocal getLocalContext() {
        return LocalContext;
    }
}
