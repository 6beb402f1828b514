/*
 * Static helpers that share no state: writing a bitmap to the app's files dir, capitalising words,
 * opening a mail chooser, sizing a ListView to its rows, checking email format, and building
 * #AARRGGBB colours from an opacity percentage. putInFs depends on MyApplication.sContext being
 * set; the other helpers use only their arguments.
 */
package obvino.fr.app.gr.aum.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import obvino.fr.app.gr.aum.di.app.MyApplication;

/**
 * Static helpers shared by the whole application (files, strings, mails, colours, lists).
 */
public class Utils {

    /**
     * Tag used for every log line of this class.
     */
    private static final String TAG = "Utils";

    /**
     * The private constructor leaves only the static methods.
     */
    private Utils() {
    }

    /**
     * Saves the bitmap as a PNG file in the files dir of the application.
     * @param pName name of the file to write (an existing file of the same name is replaced)
     * @param pBitmap image to save
     * @return absolute path of the written file, or null when there is nothing to save or the
     * write failed
     */
    public static String putInFs(String pName, Bitmap pBitmap) {
        // A null bitmap is logged and returns null before any file is created.
        if (pBitmap == null) {
            Log.e(TAG, "putInFs: no bitmap to save for " + pName);
            return null;
        }
        // The files dir is private to the app, and MyApplication.sContext must be set before this
        // call.
        File file = new File(MyApplication.sContext.getFilesDir(), pName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            pBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Flushing inside the try lets a write error reach the catch and give null instead of
            // a path.
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "putInFs: ", e);
            // The finally block still runs and closes the stream before null is returned.
            return null;
        } finally {
            if (out != null) {
                try {
                    // A failure while closing is only logged, so the path is still returned.
                    out.close();
                } catch (IOException e) {
                    Log.e(TAG, "putInFs: ", e);
                }
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Upper-cases the first letter of each word and lower-cases the others:
     * "LE ZENITH de paris" gives "Le Zenith De Paris".
     */
    public static String toCamelCase(String pText) {
        if (pText == null || pText.isEmpty()) {
            // Null and empty text come back unchanged.
            return pText;
        }
        StringBuilder sb = new StringBuilder(pText.length());
        boolean startOfWord = true;
        // The whole text is lower-cased first, so only the flagged letters come out upper case.
        // Any whitespace (space, tab, newline) starts a word, but hyphens and apostrophes do not:
        // "jean-PAUL" gives "Jean-paul".
        for (char c : pText.toLowerCase(Locale.getDefault()).toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                sb.append(c);
            } else if (startOfWord) {
                sb.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Opens the chooser of the mail applications with a mail ready to send.
     * @param pContext context launching the chooser (an Activity, or any context: a new task is
     * then asked)
     * @param pSubject subject of the mail
     * @param pContent body of the mail
     * @param pRecipient address of the receiver; empty or null lets the user type it
     */
    public static void sendMail(Context pContext, String pSubject, String pContent, String pRecipient) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle mail.
        intent.setType("message/rfc822");
        if (!TextUtils.isEmpty(pRecipient)) {
            // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in one.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{pRecipient});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, pSubject);
        intent.putExtra(Intent.EXTRA_TEXT, pContent);
        Intent chooser = Intent.createChooser(intent, "Send mail...");
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(pContext instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        pContext.startActivity(chooser);
    }

    /**
     * Gives the list view the height of all its rows, so that it can sit inside a scroll view
     * without scrolling by itself.
     */
    public static void setListViewHeightBasedOnChildren(ListView pListView) {
        ListAdapter listAdapter = pListView.getAdapter();
        if (listAdapter == null) {
            // With no adapter there is nothing to measure, and the height is left unchanged.
            return;
        }
        // Once the list has a width, rows are measured at most that wide, so wrapped text gets its
        // real height; before layout (width 0) they are measured with no limit.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(pListView.getWidth(),
                pListView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row that is used only for
            // measuring.
            View listItem = listAdapter.getView(i, null, pListView);
            // Rows built without a parent can have no layout params; default ones are set before
            // measuring them.
            if (listItem.getLayoutParams() == null) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // An UNSPECIFIED height lets each row take its full natural height.
            listItem.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = pListView.getLayoutParams();
        // Example: three rows of 100 px with 2 px dividers give 300 + 2 * (3 - 1) = 304 px.
        params.height = totalHeight + (pListView.getDividerHeight() * (listAdapter.getCount() - 1));
        pListView.setLayoutParams(params);
        // requestLayout makes the new height take effect on the next layout pass.
        pListView.requestLayout();
    }

    /**
     * Turns an opacity percentage ("40", "40%" or "40.5") into the two hex digits of an alpha
     * channel: "40" gives "66", "100" gives "FF".
     */
    public static String percentageToHexa(String pPercentage) {
        // Text that cannot be parsed throws NumberFormatException, and a null argument throws
        // NullPointerException.
        double percent = Double.parseDouble(pPercentage.replace("%", "").trim());
        // Example: "40.5" gives 40.5 * 255 / 100 = 103.275, which rounds to 103 (0x67).
        int alpha = (int) Math.round(percent * 255 / 100);
        // %02X pads to two upper-case digits: "5" gives 12.75, rounded to 13, which prints as
        // "0D".
        return String.format("%02X", alpha);
    }

    /**
     * Puts the alpha digits in front of a "#RRGGBB" colour, giving the "#AARRGGBB" form
     * that Color.parseColor reads: ("#000000", "66") gives "#66000000".
     */
    public static String concatColorAndOpacity(String pColor, String pOpacity) {
        // The leading '#' is removed so it is not doubled, and a bare "000000" gives the same
        // result.
        String rgb = pColor.startsWith("#") ? pColor.substring(1) : pColor;
        return "#" + pOpacity + rgb;
    }

    /**
     * @return true when the text has the form of an email address
     */
    public static boolean isValidEmail(String pEmail) {
        // TextUtils.isEmpty deals with null first, so the matcher never receives null.
        return !TextUtils.isEmpty(pEmail) && Patterns.EMAIL_ADDRESS.matcher(pEmail).matches();
    }
}
