/*
 * Holds one scheduled event, stored through Sugar ORM with its id in column objectid. Each event
 * links an artist id to an agenda id and carries an order value, a venue and mHHMM.
 * getAllEventsForArtist scans every stored event and returns those whose artist id equals the
 * given artist's objectId. order sorts such a list by mOrder. The ids are filled from Parse
 * pointers by EventParseApi.putInDatabase.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import android.util.Log;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Table
public class EventParse {
    public static final String TAG = EventParse.class.getSimpleName();

    @Column(name = "objectid")
    private String mObjectId;
    private String mHHMM;
    private int mOrder;
    private String mVenue;
    /**
     * Object ids of the linked artist and agenda; null when the fetched row had no such pointer,
     * and such events match no artist or agenda lookup.
     */
    private String mFromArtist;
    private String mFromAgenda;


    public String getmObjectId() {
        return mObjectId;
    }

    public void setmObjectId(String mObjectId) {
        this.mObjectId = mObjectId;
    }

    public String getmHHMM() {
        return mHHMM;
    }

    public void setmHHMM(String mHHMM) {
        this.mHHMM = mHHMM;
    }

    public int getmOrder() {
        return mOrder;
    }

    public void setmOrder(int mOrder) {
        this.mOrder = mOrder;
    }

    public String getmVenue() {
        return mVenue;
    }

    public void setmVenue(String mVenue) {
        this.mVenue = mVenue;
    }

    public String getmFromArtist() {
        return mFromArtist;
    }

    public void setmFromArtist(String mFromArtist) {
        this.mFromArtist = mFromArtist;
    }

    public String getmFromAgenda() {
        return mFromAgenda;
    }

    public void setmFromAgenda(String mFromAgenda) {
        this.mFromAgenda = mFromAgenda;
    }

    @Override
    public String toString() {
        return "EventParse{" +
                "mObjectId='" + mObjectId + '\'' +
                ", mHHMM='" + mHHMM + '\'' +
                ", mOrder=" + mOrder +
                ", mVenue='" + mVenue + '\'' +
                ", mFromArtist='" + mFromArtist + '\'' +
                ", mFromAgenda='" + mFromAgenda + '\'' +
                '}';
    }


    // renvoi tout les évenements dont l'artiste a l'object ID de l'artiste donné
    public static List<EventParse> getAllEventsForArtist(ArtisteParse artisteParse){
        Log.i(TAG, "getAllEventsForArtist: ");
        List<EventParse> listRetour = null;
        // The where clause is null, so the filter is applied here in Java and the cost grows with
        // the whole event table.
        List<EventParse> eventParseList = SugarRecord.find(EventParse.class, null);
        Log.i(TAG, "eventParseList: "+eventParseList);

        listRetour = new ArrayList<EventParse>();
        for (EventParse eventParse: eventParseList
             ) {
            // Null artist ids are skipped before equals; an artist whose objectId is null
            // therefore matches no event.
            if(eventParse.getmFromArtist() != null && eventParse.getmFromArtist().equals(artisteParse.getObjectId())) {
                Log.i(TAG, "getAllEventsForArtist: for equals eventParse "+eventParse);
                listRetour.add(eventParse);
            }
        }
        return listRetour;
    }


    /**
     * Sorts pEvents in place, ascending by mOrder, and returns the same list; orders 3, 1, 2
     * become 1, 2, 3, and equal orders keep their relative positions.
     */
    public static List<EventParse> order(List<EventParse> pEvents){

        Log.i(TAG, "order: "+pEvents);
        Collections.sort(pEvents, new Comparator<EventParse>() {
            public int compare(EventParse o1, EventParse o2) {
                return o1.getmOrder() - o2.getmOrder();
            }
        });
        return pEvents;
    }

}
