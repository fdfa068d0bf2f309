package com.lanrania.utility;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Opens the device's media apps for a fragment.
 */
public class FunctionMedia {
    /**
     * Asks the camera app for a photo written to a new file in the app's cache, answered to the
     * fragment's onActivityResult with requestCode. Returns the Uri of that file.
     */
    public static Uri Camera(Fragment fragment, int requestCode) {
        File file = new File(fragment.requireContext().getExternalCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        fragment.startActivityForResult(intent, requestCode);
        return uri;
    }
}
