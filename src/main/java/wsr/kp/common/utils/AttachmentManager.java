/*
 * Maps attachments to local files under the app's private "attachment" folder and picks an icon
 * from a file extension. It also hands a file to another app through a FileProvider content URI.
 */
package wsr.kp.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import java.io.File;
import java.util.Locale;

import wsr.kp.LocalApplication;
import wsr.kp.R;

/**
 * Downloaded attachments: their folder and names, their icons, and opening them.
 */
public class AttachmentManager {

    /** The folder attachments are downloaded into. */
    public static String getFileFolder() {
        File dir = new File(LocalApplication.getInstance().getFilesDir(), "attachment");
        // Creates the folder when missing; callers get the path either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The file name of a module item's attachment, e.g. "knowledge_12_report.pdf". */
    public static String getFileCompleteName(String module, int id, String name) {
        // The module and id prefix keep same-named attachments of different items from overwriting
        // each other.
        return module + "_" + id + "_" + name;
    }

    public static void setAttachmentIcon(ImageView imageView, String extension) {
        // Lower-cased with every dot removed, so ".DOCX" and "docx" match alike. The prefix tests
        // send doc, docx and docm to one icon.
        String ext = extension == null ? "" : extension.toLowerCase(Locale.ROOT).replace(".", "");
        int icon;
        if (ext.startsWith("doc")) {
            icon = R.drawable.ic_attachment_word;
        } else if (ext.startsWith("xls")) {
            icon = R.drawable.ic_attachment_excel;
        } else if (ext.startsWith("ppt")) {
            icon = R.drawable.ic_attachment_ppt;
        } else if (ext.equals("pdf")) {
            icon = R.drawable.ic_attachment_pdf;
        } else if (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif") || ext.equals("bmp")) {
            icon = R.drawable.ic_attachment_image;
        } else {
            icon = R.drawable.ic_attachment_file;
        }
        imageView.setImageResource(icon);
    }

    /** Opens the file in an app that views its type. */
    public static void openFile(Context context, File file) {
        String name = file.getName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match the FileProvider declared for this package and the file must
        // lie in a path it shares, or getUriForFile throws IllegalArgumentException. The read
        // grant lets the viewer open the URI, and NEW_TASK permits a non-activity context.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), type == null ? "*/*" : type);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.showShort(context, R.string.no_app_to_open_file);
        }
    }
}
