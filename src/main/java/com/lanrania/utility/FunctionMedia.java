package com.lanrania.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Opens the device's media apps for a fragment.
 */
public class FunctionMedia {
    /**
     * Asks the camera app for a photo written to a new file in the app's cache, shared through
     * FileProvider and answered to the fragment's onActivityResult with requestCode. Returns the
     * file's content Uri.
     */
    public static Uri Camera(Fragment fragment, int requestCode) {
        Context context = fragment.requireContext();
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, requestCode);
        return uri;
    }
}
