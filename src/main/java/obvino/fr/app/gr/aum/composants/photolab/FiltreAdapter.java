/*
 * Supplies a list view with one image per locally stored filter. The constructor reads all Filtre
 * rows once and sorts them with Filtre.order, so later syncs are not seen until a new adapter is
 * built. getView picks each row's image: a built-in icon for the no-image type, otherwise the
 * downloaded file, otherwise the remote URL.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import obvino.fr.app.gr.aum.R;

public class FiltreAdapter extends BaseAdapter {

    private static final String TAG = "FiltreAdapter";
    private Context mContext;

    int layoutResourceId;

    public List<Filtre> listPhotoCollection;

    /**
     * c is cast to Activity in getView, so it must be an Activity.
     */
    public FiltreAdapter(Context c, int layoutResourceId) {
        mContext = c;
        this.layoutResourceId = layoutResourceId;

        listPhotoCollection = Filtre.order(SugarRecord.find(Filtre.class, null));
    }

    public int getCount() {
        return listPhotoCollection.size();
    }

    public Object getItem(int position) {
        return listPhotoCollection.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    // inflate a new row for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d(TAG, "filtre : "+listPhotoCollection.get(position));
        Log.e(TAG, "position : "+position);

        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        // A fresh row is inflated on every call; convertView is not reused.
        View row = inflater.inflate(layoutResourceId, parent, false);
        ImageView imageView = (ImageView) row.findViewById(R.id.imageView);

        if(listPhotoCollection.get(position).getmType().equals(Filtre.PHOTO_NO_IMAGE_FILTER)){
            imageView.setImageResource(R.drawable.photolab_ic_filter_none);
        }else{
            // The local file wins over the URL once the download thread has stored it. If both are
            // null or empty, the image view keeps whatever the layout sets.
            if(listPhotoCollection.get(position).getLocalPath()!=null && !listPhotoCollection.get(position).getLocalPath().isEmpty()){
                Picasso.with(mContext).load(new File(listPhotoCollection.get(position).getLocalPath())).into(imageView);
            }else if(listPhotoCollection.get(position).getmUrl()!=null && !listPhotoCollection.get(position).getmUrl().isEmpty()){
                Picasso.with(mContext).load(listPhotoCollection.get(position).getmUrl()).into(imageView);
            }
        }

        return row;
    }

    public List<Filtre> getListPhotoCollection(){
        return this.listPhotoCollection;
    }
}
