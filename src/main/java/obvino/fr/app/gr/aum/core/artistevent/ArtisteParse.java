/*
 * Holds one artist's record, stored through Sugar ORM with its id in the objectid column, and
 * builds artist lists from events. getAllArtistesInThisICConcert walks a list of events and keeps
 * those whose agenda id matches the given one. It loads each kept event's artist from the local
 * database by that objectid. It returns the artists ordered by their event's order value, through
 * orderMapArtistOrder. orderAlphab instead sorts a given list by name. Artists must already be
 * stored locally; events pointing to an id with no row are logged and dropped.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import android.util.Log;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The class does not extend SugarRecord, so it is read and written only through SugarRecord's
 * static helpers with this class passed in.
 */
@Table
public class ArtisteParse {
    public static final String TAG = ArtisteParse.class.getSimpleName();

    /**
     * Stored as column objectid; the where clause "objectid = ?" below and the artist ids held by
     * events both refer to this value.
     */
    @Column(name = "objectid")
    private String objectId;


    public String getmStream() {
        return mStream;
    }

    public void setmStream(String mStream) {
        this.mStream = mStream;
    }

    public String getmYoutube() {
        return mYoutube;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setmYoutube(String mYoutube) {
        this.mYoutube = mYoutube;
    }

    public String getmFacebook() {
        return mFacebook;
    }

    public void setmFacebook(String mFacebook) {
        this.mFacebook = mFacebook;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmInstagram() {
        return mInstagram;
    }

    public void setmInstagram(String mInstagram) {
        this.mInstagram = mInstagram;
    }

    public String getmTwitter() {
        return mTwitter;
    }

    public void setmTwitter(String mTwitter) {
        this.mTwitter = mTwitter;
    }

    public String getmBandcamp() {
        return mBandcamp;
    }

    public void setmBandcamp(String mBandcamp) {
        this.mBandcamp = mBandcamp;
    }

    public String getmWebsite() {
        return mWebsite;
    }

    public void setmWebsite(String mWebsite) {
        this.mWebsite = mWebsite;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String mUrlImage) {
        this.mUrlImage = mUrlImage;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    private String mStream;
    private String mYoutube;
    private String mFacebook;
    private String mName;
    private String mInstagram;
    private String mTwitter;
    private String mBandcamp;
    private String mWebsite;
    private String mUrlImage;
    private String mDescription;


    @Override
    public String toString() {
        return "ArtisteParse{" +
                "objectId='" + objectId + '\'' +
                ", mStream='" + mStream + '\'' +
                ", mYoutube='" + mYoutube + '\'' +
                ", mFacebook='" + mFacebook + '\'' +
                ", mName='" + mName + '\'' +
                ", mInstagram='" + mInstagram + '\'' +
                ", mTwitter='" + mTwitter + '\'' +
                ", mBandcamp='" + mBandcamp + '\'' +
                ", mWebsite='" + mWebsite + '\'' +
                ", mUrlImage='" + mUrlImage + '\'' +
                ", mDescription='" + mDescription + '\'' +
                '}';
    }


    // cette fonction prend tout les artistes de la List passé en paramètre qui ont un Agenda correspondant à l'OjectId fourni en paramètre.
    public static List<ArtisteParse> getAllArtistesInThisICConcert(String pAgendaParseObjectId, List<EventParse> eventParseList) {
        // Returns a new list, empty when the agenda id is null or no event matches; an artist
        // appears once even if several matching events point to it.
        List<ArtisteParse> lister = null;
        // Keys are artist instances loaded from the database; one instance is kept per artist id,
        // so one artist met in two events appears once.
        Map<ArtisteParse, Integer>
                mapArtistesOrder = new HashMap<ArtisteParse, Integer>();
        // Cache of artists already loaded, keyed by artist object id. ArtisteParse does not
        // override equals or hashCode, so without this cache two lookups of one artist would give
        // two distinct keys in mapArtistesOrder.
        Map<String, ArtisteParse> artistesById = new HashMap<String, ArtisteParse>();


        for (EventParse eventParse : eventParseList
                ) {
            // A null agenda id on either side skips the event and only logs both values; with a
            // null pAgendaParseObjectId every event takes this path.
            if (pAgendaParseObjectId != null && eventParse.getmFromAgenda() != null) {
                if (eventParse.getmFromAgenda().equals(pAgendaParseObjectId)) {
                    // Only artists already saved locally are kept; an event whose artist id has no
                    // row is logged and left out of the result.
                    if (SugarRecord.find(ArtisteParse.class, "objectid = ?", eventParse.getmFromArtist()).size() != 0) {
                        Log.i(TAG, "getAllArtistesInThisICConcert: on ajoute à la map : " + eventParse.getmFromArtist() + " , " + eventParse.getmOrder());
                        if (!artistesById.containsKey(eventParse.getmFromArtist())) {
                            artistesById.put(eventParse.getmFromArtist(), SugarRecord.find(ArtisteParse.class, "objectid = ?", eventParse.getmFromArtist()).get(0));
                        }
                        ArtisteParse artisteParse = artistesById.get(eventParse.getmFromArtist());
                        // A repeated artist overwrites its order: events (agenda X, artist A,
                        // order 2) then (X, A, order 5) leave A with order 5, the last matching
                        // event in list order.
                        mapArtistesOrder.put(artisteParse, eventParse.getmOrder());
                    } else {
                        Log.e(TAG, "0 artiste avec object id " + eventParse.getmFromArtist());
                    }
                }
            } else {
                Log.e(TAG, "agendaParse.getObjectid() : " + pAgendaParseObjectId);
                Log.e(TAG, "eventParse.getmFromAgenda() : " + eventParse.getmFromAgenda());
            }
        }

        Log.i(TAG, "getAllArtistesInThisICConcert: map : " + mapArtistesOrder);


        // ramener ordre croissant
        mapArtistesOrder = orderMapArtistOrder(mapArtistesOrder);
        lister = new ArrayList<ArtisteParse>(mapArtistesOrder.keySet());

        return lister;

    }


    /**
     * Sorts listIn itself and returns the same list object, so the caller's list is reordered too.
     * String.compareTo is case-sensitive by UTF-16 code unit, so "Zoe" comes before "adam".
     */
    public static List<ArtisteParse> orderAlphab(List<ArtisteParse> listIn) {

        Collections.sort(listIn, new Comparator<ArtisteParse>() {
            public int compare(ArtisteParse artisteParse1, ArtisteParse artisteParse2) {
                int ret = 0;
                 // A null name is compared as an empty name, so it sorts before all others.
                 String name1 = artisteParse1.getmName() == null ? "" : artisteParse1.getmName();
                 String name2 = artisteParse2.getmName() == null ? "" : artisteParse2.getmName();
                 ret = name1.compareTo(name2);
                return ret;
            }
        });
        return listIn;
    }


    /**
     * Returns a new LinkedHashMap whose iteration follows ascending value; for example {A=3, B=1,
     * C=2} gives B, C, A. The input map is not changed.
     */
    private static Map<ArtisteParse, Integer> orderMapArtistOrder(Map<ArtisteParse, Integer> mapArtistesOrder) {
        // Create a list from elements of HashMap
        List<Map.Entry<ArtisteParse, Integer>> list = new LinkedList<Map.Entry<ArtisteParse, Integer>>(mapArtistesOrder.entrySet());

        // Sort the list
        Collections.sort(list, new Comparator<Map.Entry<ArtisteParse, Integer>>() {
            public int compare(Map.Entry<ArtisteParse, Integer> o1,
                               Map.Entry<ArtisteParse, Integer> o2) {
                // Collections.sort is stable, so artists with equal order keep the input map's
                // iteration order, which for a HashMap is not fixed. Values come from an int
                // getter and are never null.
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        // put data from sorted list to an ordered map
        Map<ArtisteParse, Integer> temp = new LinkedHashMap<ArtisteParse, Integer>();
        for (Map.Entry<ArtisteParse, Integer> aa : list) {
            temp.put(aa.getKey(), aa.getValue());
        }

        return temp;
    }

}
