// Stand-in for Compose UI's draw-phase snapshot observation: state a draw block reads redraws its node.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;

import java.util.List;

final class DrawObserver {
    private static SnapshotStateObserver observer;

    static void observe(View node, Object element, Runnable block) {
        if (observer == null) {
            Handler main = new Handler(Looper.getMainLooper());
            observer = new SnapshotStateObserver(change -> {
                main.post(change::invoke);
                return Unit.INSTANCE;
            });
            observer.start();
        }
        observer.observeReads(List.of(node, element), scope -> {
            ((View) ((List<?>) scope).get(0)).postInvalidate();
            return Unit.INSTANCE;
        }, () -> {
            block.run();
            return Unit.INSTANCE;
        });
    }
}
