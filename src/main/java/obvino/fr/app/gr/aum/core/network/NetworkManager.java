/*
 * Answers connectivity questions from the system ConnectivityManager and performs plain HTTP GET
 * requests. Both public download methods go through download, which returns the raw body of a 2xx
 * answer or null. One method then decodes that body as an image, and the other maps it byte for
 * byte into a String. Every failure is logged and turned into null rather than thrown, so callers
 * only need a null check.
 */
package obvino.fr.app.gr.aum.core.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import obvino.fr.app.gr.aum.di.app.MyApplication;

/**
 * Network state and blocking downloads. Used through the static instance (getInstance) and as the
 * injected singleton of NetworkManagerModule; it holds no state, so both behave alike.
 * getBitmapFromURL and downloadDataFromAddress block: call them from a background thread.
 */
public class NetworkManager {

    private static final String TAG = "NetworkManager";
    private static final int TIMEOUT_MS = 15000;

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static NetworkManager mInstance = null;

    public NetworkManager() {
    }

    public static NetworkManager getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkManager();
        }
        return mInstance;
    }

    /**
     * @return true when the active network of the device is connected
     */
    public boolean isConnected() {
        // Reads the application context held statically by MyApplication, so no Context argument
        // is needed, but that field must be set first.
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.sContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Downloads and decodes an image.
     *
     * @return the image, or null when the address is null, the answer is not a success or the
     * download or decoding failed
     */
    public Bitmap getBitmapFromURL(String pUrl) {
        byte[] body = download(pUrl);
        if (body == null) {
            return null;
        }
        // decodeByteArray returns null for bytes it cannot read as an image, which is the
        // decoding-failure case in the return contract.
        Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
        if (bitmap == null) {
            Log.e(TAG, "getBitmapFromURL: not an image : " + pUrl);
        }
        return bitmap;
    }

    /**
     * Downloads a text document. Each byte of the answer becomes one character (ISO-8859-1), so
     * the bytes are kept as they came: callers turn the text back into those bytes and decode them
     * with the document's charset, new String(text.getBytes("ISO-8859-1"), "UTF-8").
     *
     * @return the document, or null when the address is null, the answer is not a success or the
     * download failed
     */
    public String downloadDataFromAddress(String pUrl) {
        byte[] body = download(pUrl);
        if (body == null) {
            return null;
        }
        // ISO-8859-1 maps every byte value from 0 to 255 to the char with the same value, so no
        // byte is lost or replaced before the caller decodes the text again.
        return new String(body, StandardCharsets.ISO_8859_1);
    }

    /**
     * GET on pUrl.
     *
     * @return the body of a 2xx answer, else null
     */
    private byte[] download(String pUrl) {
        if (pUrl == null) {
            Log.e(TAG, "download: null address");
            return null;
        }
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            connection = (HttpURLConnection) new URL(pUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoInput(true);
            connection.connect();
            int code = connection.getResponseCode();
            // Only codes 200 to 299 count as success. A 304 or a 404, for example, yields null
            // without reading the body.
            if (code < 200 || code >= 300) {
                Log.e(TAG, "download: HTTP " + code + " for " + pUrl);
                return null;
            }
            input = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until read returns -1. The output stream grows as needed, so
            // the whole body is held in memory.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            return body.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "download: " + pUrl, e);
            return null;
        } finally {
            // This cleanup runs on every return and exception path of the try, including the early
            // non-2xx return, so the stream and connection are released.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e(TAG, "download: ", e);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
