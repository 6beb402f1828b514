/*
 * Holds one exclusive content item as a Sugar row, with the remote id and the title stored under
 * fixed column names and the other fields under Sugar's default names. Each item is one of three
 * enum types. Getters and setters expose the fields. The static order method sorts a list of rows
 * by their order value in place, so that callers can address an item by its position in that list.
 */
package obvino.fr.app.gr.aum.composants.exclu.model;

import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sugar table of the exclusive contents, copied from the Parse class Exclu by ExcluApiParse (the
 * table is rebuilt on each fetch). Audio items play mUrlAudio, video and image items open mUrl.
 */
@Table
public class MyNewExclu {

    /**
     * The type is stored with the other fields; a newly built row keeps mTypeExclu null until
     * setmTypeExclu is called, and a Java switch on a null enum throws, so callers must check for
     * null first.
     */
    public enum TypeExclu {
        AUDIO,
        VIDEO,
        IMAGE
    }

    /**
     * Set by Sugar on save and on read, so saving a row read from the table updates it.
     */
    private Long id;

    /**
     * The remote object id is stored under the column name "objectid".
     */
    @Column(name = "objectid")
    private String mObjectid;

    /**
     * Queried as "title = ?", so the column is named "title".
     */
    @Column(name = "title")
    private String mTitle;

    private String mDescription;
    /**
     * Sort key used by order; it defaults to 0, so rows never given an order sort together ahead
     * of every row with a positive order.
     */
    private int mOrder;
    private TypeExclu mTypeExclu;
    private String mUrl;
    private String mUrlIcon;
    private String mUrlAudio;
    /**
     * Written only through setmLocalPathAudio and read only by toString; this class has no getter
     * for it.
     */
    private String mLocalPathAudio;

    public MyNewExclu() {
    }

    public String getmObjectid() {
        return mObjectid;
    }

    public void setmObjectid(String pObjectid) {
        this.mObjectid = pObjectid;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String pTitle) {
        this.mTitle = pTitle;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String pDescription) {
        this.mDescription = pDescription;
    }

    public int getmOrder() {
        return mOrder;
    }

    public void setmOrder(int pOrder) {
        this.mOrder = pOrder;
    }

    public TypeExclu getmTypeExclu() {
        return mTypeExclu;
    }

    public void setmTypeExclu(TypeExclu pTypeExclu) {
        this.mTypeExclu = pTypeExclu;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setmUrl(String pUrl) {
        this.mUrl = pUrl;
    }

    public String getmUrlIcon() {
        return mUrlIcon;
    }

    public void setmUrlIcon(String pUrlIcon) {
        this.mUrlIcon = pUrlIcon;
    }

    public String getmUrlAudio() {
        return mUrlAudio;
    }

    public void setmUrlAudio(String pUrlAudio) {
        this.mUrlAudio = pUrlAudio;
    }

    public void setmLocalPathAudio(String pLocalPathAudio) {
        this.mLocalPathAudio = pLocalPathAudio;
    }

    @Override
    public String toString() {
        // Leaves out id and mDescription; a null string field prints as 'null' inside its quotes,
        // because Java string concatenation turns null into that text.
        return "MyNewExclu{" +
                "mObjectid='" + mObjectid + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mOrder=" + mOrder +
                ", mTypeExclu=" + mTypeExclu +
                ", mUrl='" + mUrl + '\'' +
                ", mUrlIcon='" + mUrlIcon + '\'' +
                ", mUrlAudio='" + mUrlAudio + '\'' +
                ", mLocalPathAudio='" + mLocalPathAudio + '\'' +
                '}';
    }

    /**
     * Sorts the given list in place by ascending order value and returns that same list, as
     * Partenaire.order does. The sort is stable, so items with equal order keep their stored
     * order; the list screen, the detail screen and the manager all index this sorted list.
     */
    public static List<MyNewExclu> order(List<MyNewExclu> pExclus) {
        // Collections.sort uses a stable merge sort, so rows with the same order value keep the
        // order they had in the list they came from.
        Collections.sort(pExclus, new Comparator<MyNewExclu>() {
            @Override
            public int compare(MyNewExclu pExclu1, MyNewExclu pExclu2) {
                // A negative result puts pExclu1 first; for example, orders 2 and 5 give -3, so
                // the item with order 2 comes before the one with order 5.
                return pExclu1.getmOrder() - pExclu2.getmOrder();
            }
        });
        // The same list object is returned, so the caller's list is already sorted; an empty list
        // comes back empty, and a null list makes Collections.sort throw.
        return pExclus;
    }
}
