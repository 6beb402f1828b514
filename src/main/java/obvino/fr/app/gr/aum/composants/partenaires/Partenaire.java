/*
 * Local record of one partner, saved as a table through Sugar ORM and filled from remote rows by
 * PartenaireParseApi through its setters; order sorts a list of them by mOrder.
 */
package obvino.fr.app.gr.aum.composants.partenaires;

import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Table
public class Partenaire
{
    /**
     * Holds the remote object id, stored under the column named objectid.
     */
    @Column (name = "objectid")
    private String mObjectId;
    /**
     * Sort key read by order; lower values come first.
     */
    private int mOrder;
    private String mName;
    private String mUrlImage;
    private String mUrlLink;

    public String getmObjectId() {
        return mObjectId;
    }

    public void setmObjectId(String mObjectId) {
        this.mObjectId = mObjectId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public int getmOrder() {
        return mOrder;
    }

    public void setmOrder(int mOrder) {
        this.mOrder = mOrder;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String mUrlImage) {
        this.mUrlImage = mUrlImage;
    }

    public String getmUrlLink() {
        return mUrlLink;
    }

    public void setmUrlLink(String mUrlLink) {
        this.mUrlLink = mUrlLink;
    }

    @Override
    public String toString() {
        return "Partenaire{" +
                "mObjectId='" + mObjectId + '\'' +
                ", mName='" + mName + '\'' +
                ", mOrder=" + mOrder +
                ", mUrlImage='" + mUrlImage + '\'' +
                ", mUrlLink='" + mUrlLink + '\'' +
                '}';
    }

    /**
     * Sorts the given list in place, ascending by mOrder, and returns that same list, not a copy:
     * orders 3, 1, 2 become 1, 2, 3. The sort is stable, so partners with equal order keep their
     * relative order.
     */
    public static List<Partenaire> order(List<Partenaire> partenaires)
    {
        Collections.sort(partenaires, new Comparator<Partenaire>() {
            @Override
            public int compare(Partenaire partenaire1, Partenaire partenaire2) {
                return partenaire1.getmOrder() - partenaire2.getmOrder();
            }
        });

        return partenaires;
    }
}
