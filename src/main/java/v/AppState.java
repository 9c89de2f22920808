package v;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state shared by the screens of this version: the app folder, the camera photo's
 * file URI, the crop files to delete, the tongue twister lists and the app-open ad flag, with the
 * helpers that open a saved file and fit a screen's content inside the system bars.
 */
public class AppState {
    public static File appDirectory;
    public static String imageUri;
    public static ArrayList<File> tempFiles = new ArrayList<>();
    public static boolean skipAppOpenAd;
    public static int sessionCount;
    public static List<String> easyTwisters = new ArrayList<>();
    public static List<String> mediumTwisters = new ArrayList<>();
    public static List<String> hardTwisters = new ArrayList<>();

    /** Pads the content view by the system bars' insets that the root receives. */
    public static void setupInsets(View root, View content) {
        // The insets are returned unconsumed, so views below the root still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            content.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            return insets;
        });
    }

    /** Opens a saved file in the app that views its type, through the app's file provider. */
    public static void openFile(Context context, File file) {
        // The authority must be the one the file provider is registered under, or this call
        // throws.
        Uri uri = FileProvider.getUriForFile(context, "com.Ak.yournamemeaningfact.provider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // When the extension has no known type, any viewer is offered.
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Read permission lets the viewer open the content URI. A new task is needed when the
        // context is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
