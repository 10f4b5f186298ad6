/*
 * Bundles three activity-result contracts chosen by kind. Kind 0 opens a document for the given
 * MIME types and yields its Uri. Kind 1 requests one runtime permission and yields a Boolean. Any
 * other value sends an IntentSenderRequest and yields an ActivityResult. Every method switches on
 * the same kind, so createIntent's input cast and parseResult's output type always pair up for one
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.bridavo.anthem.ui.MainActivity;

public final class ActivityContract extends ButtonKit {
    public final int kind;

    public ActivityContract(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Kind 0 never short-circuits. Kind 1 returns a true result only when the permission is
     * already granted, and null otherwise so the request still goes out. Other kinds defer to the
     * superclass.
     */
    @Override
    public SynchronousResult getSynchronousResult(MainActivity activity, Object input) {
        SynchronousResult result = null;
        switch(this.kind) {
            case 0: {
                return null;
            }
            case 1: {
                String permission = (String) input;
                int permissionState = AppUtils.checkPermissionCompat(activity, permission);
                if(permissionState == PackageManager.PERMISSION_GRANTED) {
                    result = new SynchronousResult(true);
                    return result;
                }

                return result;
            }
            default: {
                return super.getSynchronousResult(activity, input);
            }
        }
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        switch(this.kind) {
            case 0: {
                Uri uri = null;
                // A cancelled or failed result is treated like a missing Intent, so only RESULT_OK
                // with an Intent yields its data Uri.
                if(resultCode != Activity.RESULT_OK) {
                    intent = null;
                }

                if(intent == null) {
                    return uri;
                }
                else {
                    return intent.getData();
                }
            }
            case 1: {
                Boolean granted;
                // Grant results are read only from a successful Intent; a null array, an empty
                // array or any failure gives false.
                if(intent != null && resultCode == Activity.RESULT_OK) {
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean anyGranted = false;
                    if(grantResults != null) {
                        // One granted entry is enough. With the single permission that
                        // createIntent puts in the array, this is that permission's outcome.
                        for(int grantResult : grantResults) {
                            if(grantResult == PackageManager.PERMISSION_GRANTED) {
                                anyGranted = true;
                                break;
                            }
                        }
                    }

                    granted = anyGranted;
                }
                else {
                    granted = Boolean.FALSE;
                }

                return granted;
            }
            default: {
                return new ActivityResult(intent, resultCode);
            }
        }
    }

    @Override
    public final Intent createIntent(MainActivity activity, Object input) {
        switch(this.kind) {
            case 0: {
                String[] mimeTypes = (String[])input;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", mimeTypes).setType("*/*");
                return intent;
            }
            case 1: {
                String[] permissionsArray = new String[1];
                String permission = (String)input;
                permissionsArray[0] = permission;
                Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissionsArray);
                return intent;
            }
            default: {
                IntentSenderRequest request = (IntentSenderRequest)input;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                return intent;
            }
        }
    }
}
