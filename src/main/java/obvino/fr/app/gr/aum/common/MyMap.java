/*
 * Stores string pairs in a Sugar table and looks one up by key. Keys are not unique, so the lookup
 * returns whichever matching row the query yields first. Callers create rows with the two-argument
 * constructor and save them themselves.
 */
package obvino.fr.app.gr.aum.common;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.List;

/**
 * Key/value Sugar table: the InApp and Versions strings of the chosen language (one row per key),
 * and the InfoConcert links concert code → artist code (several rows per concert code).
 */
@Table
public class MyMap {

    /**
     * Set by Sugar on save and on read, so saving a row read from the table updates it.
     */
    private Long id;

    /**
     * Queried as "key = ?", so the column is named "key".
     */
    @Column(name = "key")
    private String mKey;

    /**
     * Has no column annotation, so Sugar derives the column name from the field name.
     */
    private String mValue;

    /**
     * No-argument constructor that Sugar uses to build the rows it reads.
     */
    public MyMap() {
    }

    public MyMap(String pKey, String pValue) {
        this.mKey = pKey;
        this.mValue = pValue;
    }

    /**
     * @return the first row stored under pKey, or null when there is none
     */
    public static MyMap getValueAtKey(String pKey) {
        List<MyMap> rows = SugarRecord.find(MyMap.class, "key = ?", pKey);
        // An empty result gives null, so callers must check for null before reading the value;
        // when several rows share the key, only the first one comes back.
        return rows.size() != 0 ? rows.get(0) : null;
    }

    public String getmKey() {
        return mKey;
    }

    public String getmValue() {
        return mValue;
    }

    /**
     * Only the key has no setter, so a row keeps its key once built.
     */
    public void setmValue(String pValue) {
        this.mValue = pValue;
    }

    @Override
    public String toString() {
        return "MyMap{" +
                "mKey='" + mKey + '\'' +
                ", mValue='" + mValue + '\'' +
                '}';
    }
}
