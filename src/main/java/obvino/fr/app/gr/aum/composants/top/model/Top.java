/*
 * Holds one top entry as a Sugar ORM table row filled from JSON through the Gson names: its id,
 * image file name, store link, remote image URL and local image path. persist builds the image URL
 * from the ConfJsonUrl row with id 0 and the first ConfFeatureApp. It then replaces any row with
 * the same idtop by this object. Finally it downloads the image on a new thread, writes it to the
 * file system and stores the path on the row read back by idtop. getImageToDisplay decodes that
 * local file, or a bundled background while no path is set.
 */
package obvino.fr.app.gr.aum.composants.top.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Ignore;
import com.orm.dsl.Table;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.utils.Utils;

@Table
public class Top implements Serializable {

    public static final String TAG_TOP = "TOP";

    /**
     * Sugar ORM row key, which is separate from the idtop value used for matching.
     */
    private Long id;

    /**
     * Matched against the idtop column by persist and compared with equals by AllTop's lookups.
     */
    @SerializedName("topId")
    @Column(name = "idtop")
    private String mIdTop;
    @SerializedName("topImageFile")
    private String mNameImageFile;
    @SerializedName("topPlaystoreUrl")
    private String mUrlPlaystore;
    /**
     * Stays null until the download thread in persist stores it on the saved row.
     * getImageToDisplay falls back on a bundled image while it is null.
     */
    @Column(name = "localpath")
    private String mLocalPathImage;
    /**
     * Set by persist to the container URL, then the top name, then "/", then the image file name.
     */
    private String mUrlImage;
    @Ignore
    private Bitmap bitmap;

    public Top() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String mUrlImage) {
        this.mUrlImage = mUrlImage;
    }

    public String getLocalPathImage() {
        return mLocalPathImage;
    }

    public void setLocalPathImage(String mLocalPathImage) {
        this.mLocalPathImage = mLocalPathImage;
    }

    public String getmIdTop() {
        return mIdTop;
    }

    public void setmIdTop(String mIdTop) {
        this.mIdTop = mIdTop;
    }

    public String getmNameImageFile() {
        return mNameImageFile;
    }

    public void setmNameImageFile(String mNameImageFile) {
        this.mNameImageFile = mNameImageFile;
    }

    public String getmUrlPlaystore() {
        return mUrlPlaystore;
    }

    public void setmUrlPlaystore(String mUrlPlaystore) {
        this.mUrlPlaystore = mUrlPlaystore;
    }

    public void persist() {
        Log.d(TAG_TOP, "persist() called with: ");

        // The parameterised query finds any existing row for this idtop, and only its first result
        // is used.
        List<Top> topList = SugarRecord.findWithQuery(Top.class, "SELECT * FROM top WHERE idtop = ?", mIdTop);
        Top t = null;
        Log.i(TAG_TOP, "topliste = " + topList);
        if (topList != null && topList.size() != 0) {
            t = topList.get(0);
        }

        // Both config rows must exist: ConfJsonUrl with id 0 and the first ConfFeatureApp are used
        // without null or empty checks.
        ConfJsonUrl confJsonUrl = SugarRecord.findById(ConfJsonUrl.class, 0);
        ConfFeatureApp confFeatureApp = SugarRecord.findAll(ConfFeatureApp.class).next();

        // For example, a container URL ending in "/", a top name "winter" and a file "a.png" give
        // container + "winter/a.png". No separator is added between the container URL and the
        // name.
        final String urlImage = confJsonUrl.getUrlContainerTop() + confFeatureApp.getNameTop() + "/" + mNameImageFile;
        mUrlImage = urlImage;

        // cas où j'avais déjà une top dans la BD avec cet id
        if (t != null) {
            Log.d(TAG_TOP, "il y avait deja un top avec cet id");
            // Deleting by idtop before saving drops every row with this id, so after the save only
            // this object's row carries it.
            SugarRecord.executeQuery("DELETE FROM top WHERE idtop = ?", mIdTop);
            SugarRecord.save(this);
        } else {
            // cas où je n'avais pas cette top
            Log.d(TAG_TOP, "Il n'y avait pas de top avec cet id");

            SugarRecord.save(this);
        }

        // puis je lance le thread qui va faire l'action d'aller chercher l'image de l'url recue
        // et en enregistrer une copie sur la FS pour pouvoir l'afficher via Picasso.
        new Thread(new Runnable() {
            @Override
            public void run() {
                NetworkManager networkManager = NetworkManager.getInstance();
                // Runs off the calling thread because it fetches over the network. The result is
                // kept in this instance's bitmap field.
                bitmap = networkManager.getBitmapFromURL(urlImage);
                String localPathImg = Utils.putInFs(mNameImageFile, bitmap);
                // l'objet est relu en base pour y enregistrer le chemin local de l'image
                try {
                    // The row is read again rather than saving this object, so only localpath
                    // changes on whichever row holds this idtop at that moment. If no row holds
                    // it, nothing is written.
                    if (SugarRecord.find(Top.class, "idtop = ?", mIdTop).size() != 0) {
                        Top t = SugarRecord.find(Top.class, "idtop = ?", mIdTop).get(0);
                        t.setLocalPathImage(localPathImg);
                        SugarRecord.save(t);
                    }
                }catch (IndexOutOfBoundsException e){
                	Log.e("Top", "run: ", e);
                }

            }
        }).start();


    }

    @Override
    public String toString() {
        // Leaves out the image URL, local path and bitmap.
        return "Top{" +
                "id=" + id +
                ", mIdTop='" + mIdTop + '\'' +
                ", mNameImageFile='" + mNameImageFile + '\'' +
                ", mUrlPlaystore='" + mUrlPlaystore + '\'' +
                '}';
    }

    public Bitmap getImageToDisplay(Context pContext) {
        Bitmap _result;
        if (mLocalPathImage == null) {
            _result = BitmapFactory.decodeResource(pContext.getResources(), R.drawable.background_640x1136);
        } else {
            _result = BitmapFactory.decodeFile(mLocalPathImage);
        }

        return _result;
    }

    @Deprecated
    public void putImageToDisplay(Context pContext, ImageView pIv) {
        Log.i(TAG_TOP, "putImageToDisplay() called with: pContext = [" + pContext + "], pIv = [" + pIv + "]");
        Log.i(TAG_TOP, "local path : " + mLocalPathImage);
        // mLocalPathImage must be set before calling, since new File throws on a null path.
        File f = new File(mLocalPathImage);
        Picasso.with(pContext)
                .load(f)
                .into(pIv);
    }
}
