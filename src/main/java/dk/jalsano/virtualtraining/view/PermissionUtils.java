package dk.jalsano.virtualtraining.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

/**
 * Static helpers for runtime permission checks and requests; holds no state, so every method works
 * only through the activity passed in.
 */
public final class PermissionUtils {

    /**
     * Code used in requesting runtime permissions.
     */
    public static final int REQUEST_CODE = 400;

    /**
     * Requests the fine location permission.
     */
    public static void requestPermission(AppCompatActivity activity) {
        // The result arrives in the activity's permission callback under REQUEST_CODE (400), which
        // is how it is told apart from the 1001 camera request.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
    }

    /**
     * Checks if the result contains a {@link PackageManager#PERMISSION_GRANTED} result for a
     * permission from a runtime permissions request.
     *
     * @see ActivityCompat.OnRequestPermissionsResultCallback
     */
    public static boolean isPermissionGranted(
            String[] permissions, int[] grantResults)
            throws ArrayIndexOutOfBoundsException {
        // Only the fine location entry decides the result. The grant array is indexed by the same
        // position, so a grant array shorter than the permission array throws
        // ArrayIndexOutOfBoundsException.
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            String permission = permissions[i];
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        // Empty input, or a result that never mentions fine location, counts as not granted.
        return false;
    }


    public static class Permissions {

        /**
         * Id to identify a camera permission request.
         */
        public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1001;

        /**
         * Id to identify a read_external_storage permission request.
         */
        public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1003;

        /**
         * Id to identify a steps_request permission request.
         */
        public static final int MY_PERMISSIONS_STEPS_REQUEST_STEPS = 1004;

        /**
         * Checks the dynamically-controlled permissions and requests missing permissions from end user.
         *
         * @Param activity Activity to prompt the end user for permissions.
         */
        public static boolean checkForCameraPermission(final android.app.Activity activity) {
            // Check if we have camera permission
            if ((ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                // True only when both camera and storage are granted; the request below always
                // asks for both together under one code.
                return true;

            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.CAMERA) && !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Both branches send the same request, so whether a rationale should be shown has
                // no effect on the outcome.
                Log.i("TAG", "Need to request for permission");

                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            }
            // False means a request may now be pending, not that it was denied; callers must wait
            // for the 1001 callback.
            return false;
        }

        /**
         * Checks whether the read external storage permission is granted.
         *
         * @Param activity Activity used for the permission check.
         */
        public static boolean checkForReadExternalStoragePermission(final android.app.Activity activity) {
            // Check if we have READ_EXTERNAL_STORAGE permission
            if ((ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                Log.e("NOT_ALLOWED", "not allowed 1");
                // The rationale result is discarded and no request is made, so this method only
                // reports the current state.
                ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE);

                return false;
            }
            return true;

        }


        /**
         * Checks whether the activity recognition permission is granted.
         *
         * @Param activity Activity used for the permission check.
         */
        public static boolean checkForSTEPSPermission(final android.app.Activity activity) {
            // Check if we have ACTIVITY_RECOGNITION permission
            if ((ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED)) {
                Log.e("NOT_ALLOWED", "not allowed 1");
                // As with storage, this neither requests the permission nor uses the rationale
                // result.
                ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.ACTIVITY_RECOGNITION);

                return false;
            }
            return true;

        }
    }

    /**
     * A dialog that displays a button to allow the user to open the settings screen to set system
     * location settings.
     */
    public static class LocationSettingDialog extends DialogFragment {

        public static LocationSettingDialog newInstance() {
            return new LocationSettingDialog();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage("You need to set your device's location.")
                    .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // NEW_TASK lets the system settings screen open as its own task
                            // instead of inside the app's back stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }).create();
        }
    }
}
