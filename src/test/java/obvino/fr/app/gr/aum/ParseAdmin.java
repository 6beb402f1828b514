/*
 * Gives tests a small REST client for the local Parse Server, with every request carrying the
 * application id from the app's bundled configuration and the master key. The constructor reads
 * the base URL and id once. Each public operation builds a path, mapping _User to /users and other
 * classes to /classes/name, and sends it through the private call. call writes the optional JSON
 * body and turns any code of 400 or more, or a code other than an expected one, into an
 * AssertionError. find and create parse the JSON answer; update and delete drop it; deleteAll runs
 * find and then one delete per row. The static pointer, date and file helpers build the __type
 * field values that rows take.
 */
package obvino.fr.app.gr.aum;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The tests' own access to the local Parse Server with its master key, to put back what a test changed. The server
 * URL and application id come from the app's configuration (res/raw/appconf.json); the master key is the local
 * server's (tools/backend.sh).
 */
public final class ParseAdmin {
    /**
     * Sent by call as X-Parse-Master-Key on every request.
     */
    private static final String MASTER_KEY = "aumMasterKey";
    private final String url;
    private final String appId;

    public ParseAdmin(Context context) {
        try {
            ConfResponse conf = (ConfResponse) UtilJson.jsonToPojo(UtilJson.TypeJson.APPCONF,
                    UtilJson.getJsonFlow(context, R.raw.appconf));
            url = conf.getConfParse().getUrl().replaceAll("/$", "");
            appId = conf.getConfParse().getApplicationId();
        } catch (Exception e) {
            // Any failure to read the configuration fails the test right here, so no ParseAdmin
            // exists without url and appId.
            throw new AssertionError(e);
        }
    }

    /** GET /classes/name?where=... : the rows that match. */
    public JSONArray find(String className, JSONObject where) {
        // A null where adds no query string, so every row of the class comes back. The
        // single-argument URLEncoder.encode uses the platform's default charset.
        String query = where == null ? "" : "?where=" + java.net.URLEncoder.encode(where.toString());
        try {
            // The rows come wrapped in a "results" array; a missing key gives a JSONException,
            // which becomes an AssertionError.
            return new JSONObject(call("GET", "/" + path(className) + query, null)).getJSONArray("results");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The rows whose column holds this value. */
    public JSONArray find(String className, String column, Object value) {
        try {
            // Builds an equality constraint; for example column "email" with value "a@b" gives
            // where {"email":"a@b"}.
            return find(className, new JSONObject().put(column, value));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** POST /classes/name: a new row with these fields; returns its objectId. */
    public String create(String className, JSONObject fields) {
        try {
            // The server answers the POST with the new row's objectId.
            return new JSONObject(call("POST", "/" + path(className), fields.toString())).getString("objectId");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends the fields as a PUT to the row's path; the answer text is dropped, and an error code
     * fails the test through call.
     */
    public void update(String className, String objectId, JSONObject fields) {
        call("PUT", "/" + path(className) + "/" + objectId, fields.toString());
    }

    public void delete(String className, String objectId) {
        call("DELETE", "/" + path(className) + "/" + objectId, null);
    }

    /** Deletes a file uploaded to the server (its name as a File field gives it); the server answers 200. */
    public void deleteFile(String name) {
        // Files live under /files/, not /classes. Expecting 200 makes any other success code fail
        // as well.
        call("DELETE", "/files/" + name, null, 200);
    }

    /** Deletes every row of the class that matches (all rows when where is null). */
    public void deleteAll(String className, JSONObject where) {
        JSONArray rows = find(className, where);
        // Each row is deleted with its own request; the first error stops the loop and leaves the
        // later rows in place.
        for (int i = 0; i < rows.length(); i++) delete(className, rows.optJSONObject(i).optString("objectId"));
    }

    /** A field's value that points to a row. */
    public static JSONObject pointer(String className, String objectId) {
        return typed("Pointer", "className", className, "objectId", objectId);
    }

    /** A field's value that is a date (ISO 8601, e.g. 2030-08-01T20:05:00Z). */
    public static JSONObject date(String iso) {
        return typed("Date", "iso", iso);
    }

    /** A field's value that is an uploaded file. */
    public static JSONObject file(String name) {
        return typed("File", "name", name);
    }

    private static JSONObject typed(String type, String... keysAndValues) {
        try {
            JSONObject value = new JSONObject().put("__type", type);
            // Arguments alternate key and value; for example pointer gives
            // {"__type":"Pointer","className":c,"objectId":id}. An odd count throws on the missing
            // value.
            for (int i = 0; i < keysAndValues.length; i += 2) value.put(keysAndValues[i], keysAndValues[i + 1]);
            return value;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static String path(String className) {
        // The _User class is served at /users, not /classes/_User.
        return "_User".equals(className) ? "users" : "classes/" + className;
    }

    private String call(String method, String path, String body) {
        // An expected code of 0 means any code below 400 is accepted.
        return call(method, path, body, 0);
    }

    /** The answer's text; fails on an error code, or on another code than the expected one when one is given. */
    private String call(String method, String path, String body, int expectedCode) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("X-Parse-Application-Id", appId);
            c.setRequestProperty("X-Parse-Master-Key", MASTER_KEY);
            // Only POST and PUT pass a body. setDoOutput must come before getOutputStream, and the
            // Content-Type header tells the server the body is JSON.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            // On codes of 400 or more, getInputStream throws, so the error stream is read instead
            // to put the server's message into the failure.
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            // The \A delimiter makes the whole stream a single token, so next() returns the full
            // text.
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            String answer = scanner.hasNext() ? scanner.next() : "";   // a deleted file's answer is empty
            // && binds before ||, so the call fails on any code of 400 or more, or when an
            // expected code is given and differs; for example, a 204 from deleteFile fails.
            if (code >= 400 || expectedCode != 0 && code != expectedCode) {
                throw new AssertionError(method + " " + path + ": " + code + " " + answer);
            }
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
