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
            throw new AssertionError(e);
        }
    }

    /** GET /classes/name?where=... : the rows that match. */
    public JSONArray find(String className, JSONObject where) {
        String query = where == null ? "" : "?where=" + java.net.URLEncoder.encode(where.toString());
        try {
            return new JSONObject(call("GET", "/" + path(className) + query, null)).getJSONArray("results");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    public void update(String className, String objectId, JSONObject fields) {
        call("PUT", "/" + path(className) + "/" + objectId, fields.toString());
    }

    public void delete(String className, String objectId) {
        call("DELETE", "/" + path(className) + "/" + objectId, null);
    }

    /** Deletes every row of the class that matches (all rows when where is null). */
    public void deleteAll(String className, JSONObject where) {
        JSONArray rows = find(className, where);
        for (int i = 0; i < rows.length(); i++) delete(className, rows.optJSONObject(i).optString("objectId"));
    }

    private static String path(String className) {
        return "_User".equals(className) ? "users" : "classes/" + className;
    }

    private String call(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("X-Parse-Application-Id", appId);
            c.setRequestProperty("X-Parse-Master-Key", MASTER_KEY);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            String answer = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            if (code >= 400) throw new AssertionError(method + " " + path + ": " + code + " " + answer);
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
