/*
 * Builds send intents for plain text, or for text plus an image file, and starts each through a
 * system chooser titled with the subject; it keeps no state and needs a running Activity.
 */
package de.ralridor.mgf.sharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class Sharing {

    /**
     * Share text
     */
    public static void shareText(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    /**
     * Share text and image
     */
    public static void shareTextAndImage(Activity activity, String subject, String text, String pathToImage) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pathToImage)));
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
