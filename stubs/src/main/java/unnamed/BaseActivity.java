// Stand-in for androidx.activity's ComponentActivity: lifecycle, view-model store, saved state, back dispatcher and result launchers.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bridavo.anthem.R;

import com.bridavo.anthem.ui.MainActivity;

import java.util.HashMap;

public class BaseActivity extends Activity implements SavedStateRegistryOwner, ViewModelStoreOwner {
    private static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String GRANTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    private static final String SENDER = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST";
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final SavedStateRegistry savedState = new SavedStateRegistry();
    private final BackDispatcher backDispatcher = new BackDispatcher(this::finishOnBack);
    /**
     * Pending launchers live only in this map, so a result that arrives after the activity is
     * recreated goes to super instead; ComponentActivity's registry saves its request codes in the
     * instance state.
     */
    private final HashMap<Integer, ResultLauncher> pending = new HashMap<>();
    private ViewModelStore viewModelStore;
    /**
     * Request codes count up from 0x10000, whereas ComponentActivity's registry picks random ones
     * at or above that value.
     */
    private int nextRequest = 0x10000;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedState;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public BackDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object kept = getLastNonConfigurationInstance();
        viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        savedState.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycle.moveTo(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.moveTo(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.moveTo(3);
    }

    @Override
    public void onPause() {
        lifecycle.moveTo(2);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.moveTo(1);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycle.moveTo(-1);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedState.performSave(outState);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    /** As ComponentActivity, the decor view gets this activity as its owners where none is set. */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        View decor = getWindow().getDecorView();
        for (int tag : new int[]{R.id.view_tree_lifecycle_owner, R.id.view_tree_view_model_store_owner,
                R.id.view_tree_saved_state_registry_owner}) {
            if (decor.getTag(tag) == null) {
                decor.setTag(tag, this);
            }
        }
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Back goes to the newest enabled back handler; with none the activity finishes. */
    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @SuppressWarnings("deprecation")
    private void finishOnBack() {
        super.onBackPressed();
    }

    /** Starts what the launcher's contract makes of input, or answers at once with its synchronous result. */
    void launch(ResultLauncher launcher, Object input) {
        MainActivity self = (MainActivity) this;
        SynchronousResult sync = launcher.contract.getSynchronousResult(self, input);
        // A synchronous result is delivered before launch returns, whereas ComponentActivity posts
        // it to the main looper.
        if (sync != null) {
            launcher.deliver(sync.getValue());
            return;
        }
        Intent intent = launcher.contract.createIntent(self, input);
        int code = nextRequest++;
        pending.put(code, launcher);
        String action = intent.getAction();
        if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(action)) {
            requestPermissions(intent.getStringArrayExtra(PERMISSIONS), code);
        } else if ("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST".equals(action)) {
            IntentSenderRequest r = intent.getParcelableExtra(SENDER);
            try {
                startIntentSenderForResult(r.intentSender, code, r.fillInIntent, r.flagsMask, r.flagsValues, 0);
            } catch (IntentSender.SendIntentException e) {
                pending.remove(code);
                // The contract parses a null intent here, whereas ComponentActivity's registry
                // passes an intent carrying the send exception.
                launcher.deliver(launcher.contract.parseResult(null, RESULT_CANCELED));
            }
        } else {
            startActivityForResult(intent, code);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = pending.remove(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        launcher.deliver(launcher.contract.parseResult(data, resultCode));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = pending.remove(requestCode);
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        Intent data = new Intent().putExtra(PERMISSIONS, permissions).putExtra(GRANTS, grantResults);
        launcher.deliver(launcher.contract.parseResult(data, RESULT_OK));
    }
}
