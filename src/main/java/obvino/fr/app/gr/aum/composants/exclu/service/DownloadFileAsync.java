/*
 * Downloads one file over HTTP into the download folder of external storage on a background
 * thread, and publishes percent progress to a horizontal ProgressDialog built in the constructor.
 * The parameters are the URL followed by the target file name. If a stored MyNewExclu has a title
 * equal to that file name, its local audio path is saved once the copy finishes. The result is
 * null on success, or the exception text on failure after the partly written file is removed;
 * onPostExecute closes the dialog in both cases.
 */
package obvino.fr.app.gr.aum.composants.exclu.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.orm.SugarRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;

public class DownloadFileAsync extends AsyncTask<String, String, String> {

    private static final String TAG = "DownloadFileAsync";
    private ProgressDialog mProgressDialog;
    private Context context;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;


    public DownloadFileAsync(Context context){
        this.context = context;
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage("Downloading file..");
        mProgressDialog.setIndeterminate(false);
        // A max of 100 matches the percentages computed in doInBackground.
        mProgressDialog.setMax(100);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(true);
        Log.i(TAG, "end constructor");


    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.i(TAG, "onPreExecute");
    }

    @SuppressWarnings("deprecation")
    @Override
    protected String doInBackground(String... aurl) {
        Log.i(TAG, "doInBackground");

        File partial = null;
        try {
            File root = Environment.getExternalStorageDirectory();
            Log.i(TAG, "root directory : " + root);

            URL url = new URL(aurl[0]);
            Log.i(TAG, "download url : " + url);

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            //this will be used in progress dialog
            int lenghtOfFile = connection.getContentLength();
            Log.i(TAG, "lenght of file : " + lenghtOfFile);

            File downloadDir = new File(root + "/download/");
            File file = new File(downloadDir, aurl[1]);
            // Refuses names that resolve outside the download folder, such as ../x, before any
            // file is created.
            if (!file.getCanonicalPath().startsWith(downloadDir.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name : " + aurl[1]);
            }
            FileOutputStream f = new FileOutputStream(file);
            // Recorded only once the file exists, so the catch deletes only a file this task
            // created.
            partial = file;
            // Matches the file name against stored titles; the new path is set on the record and
            // saved once the download completes.
            MyNewExclu excluDB = null;
            if (SugarRecord.find(MyNewExclu.class, "title = ?", aurl[1]).size() != 0) {
                excluDB = SugarRecord.find(MyNewExclu.class, "title = ?", aurl[1]).get(0);
                excluDB.setmLocalPathAudio(file.getAbsolutePath());
            }

            Log.i(TAG, "file output stream : " + f);

            InputStream in = connection.getInputStream();
            Log.i(TAG, "input stream : " + in);

            byte[] buffer = new byte[1024];
            int len1 = 0;
            long total = 0;

            // read returns -1 at end of stream, which ends the loop; each chunk is written at its
            // actual length len1, not the full buffer size.
            while ((len1 = in.read(buffer)) > 0) {
                Log.i(TAG, "while.. reading. len1 : " + len1);
                Log.i(TAG, "while.. reading. total : " + total);

                // Progress is total*100/length in long arithmetic, e.g. 512 of 2048 bytes gives
                // 25; a length of -1, which getContentLength returns when the size is unknown,
                // yields negative values, and a length of 0 makes the division throw into the
                // catch below.
                total += len1;

                //publish the progress
                publishProgress(""+(int)((total*100)/lenghtOfFile));
                Log.i(TAG, "progress published ");

                f.write(buffer, 0, len1);
            }
            f.close();
            // The path set above is persisted only after the whole body has been written.
            if (excluDB != null) {
                SugarRecord.saveInTx(excluDB);
            }

            Log.i(TAG, "file output stream closed");

        } catch (Exception e) {
            Log.e(TAG, "exception : " + e);
            Log.e(TAG, "exception msg : " + e.getMessage());
            // Removes the incomplete file, so a failed download leaves nothing behind under that
            // name.
            if (partial != null) {
                partial.delete();
            }
            // A non-null result signals failure; onPostExecute ignores its argument.
            return "" + e;
        }
        return null;

    }

    protected void onProgressUpdate(String... progress) {
        Log.d("ANDRO_ASYNC",progress[0]);
        // Progress travels as a decimal string and is parsed back to an int here.
        mProgressDialog.setProgress(Integer.parseInt(progress[0]));
    }

    @Override
    protected void onPostExecute(String unused) {
        mProgressDialog.dismiss();
    }
}
