/*
 * Stores one agenda entry from the remote Agenda table as a Sugar-mapped row, with its name, date,
 * place, price and links. getAgendaWithEvent connects an event to its entry by matching the
 * event's agenda reference against objectid. orderByDate sorts a list of entries chronologically
 * and puts undated entries last.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import android.util.Log;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Agenda entry of an event, with its date and place,
 * identified by its {@link #objectid}
 */
@Table
public class AgendaParse {

    public static final String TAG = "AgendaParse";

    /**
     * Remote object id, copied in by AgendaParseApi.putInDatabase and stored under the column name
     * objectid. getAgendaWithEvent matches events against this value.
     */
    @Column(name = "objectid")
    private String objectid;

    private String mPrice;

    private String mCity;

    private String mName;

    /**
     * Null when the remote row has no date; orderByDate sorts such entries to the end.
     */
    private Date mDate;

    private String mAdress;

    private String mAboutDate;

    private String mUrlTicket;

    /**
     * Set only when the remote row carries an image file, so it can be null.
     */
    private String mUrlImage;

    public String getObjectid() {
        return objectid;
    }

    public void setObjectid(String objectid) {
        this.objectid = objectid;
    }

    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public Date getmDate() {
        return mDate;
    }

    public void setmDate(Date mDate) {
        this.mDate = mDate;
    }

    public String getmAdress() {
        return mAdress;
    }

    public void setmAdress(String mAdress) {
        this.mAdress = mAdress;
    }

    public String getmAboutDate() {
        return mAboutDate;
    }

    public void setmAboutDate(String mAboutDate) {
        this.mAboutDate = mAboutDate;
    }

    public String getmUrlTicket() {
        return mUrlTicket;
    }

    public void setmUrlTicket(String mUrlTicket) {
        this.mUrlTicket = mUrlTicket;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String mUrlImage) {
        this.mUrlImage = mUrlImage;
    }

    @Override
    public String toString() {
        return "AgendaParse{" +
                "objectid='" + objectid + '\'' +
                ", mPrice='" + mPrice + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mName='" + mName + '\'' +
                ", mDate=" + mDate +
                ", mAdress='" + mAdress + '\'' +
                ", mAboutDate='" + mAboutDate + '\'' +
                ", mUrlTicket='" + mUrlTicket + '\'' +
                ", mUrlImage='" + mUrlImage + '\'' +
                '}';
    }

    public static AgendaParse getAgendaWithEvent(EventParse pEventParse) {

        Log.i(TAG, "getAgendaWithEvent: ");
        // Loads every stored entry and scans them in the order returned, so the cost grows with
        // the table size and the first match wins if two rows share an objectid. The event's
        // agenda reference must be non-null, because equals is called on it. The method returns
        // null when nothing matches, including when the table is empty.
        List<AgendaParse> listAgenda = SugarRecord.find(AgendaParse.class, null);
        for (AgendaParse pAgendaCurrent : listAgenda) {
            Log.i(TAG, "getAgendaWithEvent for : " + pAgendaCurrent);
            if (pEventParse.getmFromAgenda().equals(pAgendaCurrent.getObjectid())) {
                Log.i(TAG, "getAgendaWithEvent: event found : " + pEventParse);
                return pAgendaCurrent;
            }
        }
        return null;
    }


    /**
     * Order the given list in place by the date of every element;
     * elements without a date are placed last
     *
     * @param list the list to sort
     * @return the same list, sorted
     */
    public static List<AgendaParse> orderByDate(List<AgendaParse> list) {

        Collections.sort(list, new Comparator<AgendaParse>() {

            @Override
            public int compare(AgendaParse o1, AgendaParse o2) {
                // Elements without a date are ordered after every dated element.
                if (o1.getmDate() == null)
                    return o2.getmDate() == null ? 0 : 1;
                // o1 has a date and o2 does not, so o1 goes first.
                if (o2.getmDate() == null)
                    return -1;
                // Both entries are dated, so they compare in plain chronological order. Example:
                // dates d2, none, d1 sort to d1, d2, none.
                return o1.getmDate().compareTo(o2.getmDate());
            }
        });

        // The argument is reordered in place, so it must be a modifiable list, and any caller
        // holding it sees the change. Collections.sort is stable, so entries with equal dates, and
        // undated entries, keep their relative order.
        return list;
    }

}
