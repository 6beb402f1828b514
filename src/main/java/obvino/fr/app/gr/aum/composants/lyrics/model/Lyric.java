/*
 * Maps one lyric to a Sugar ORM table with its title, content and remote object id. It also sorts
 * lists of lyrics by title, so that a page position can be matched to a lyric in the same way on
 * every screen.
 */
package obvino.fr.app.gr.aum.composants.lyrics.model;

import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Table
public class Lyric {

    /**
     * Column names of the local table; they differ from the remote column names held in LyricApi.
     */
    public static final String DB_COLUMN_objectid = "objectid";

    public static final String DB_COLUMN_TITLE = "title";
    public static final String DB_COLUMN_CONTENT = "content";

    /**
     * The id used in Parse
     */
    @Column(name = DB_COLUMN_objectid)
    private String objectId;

    @Column(name = DB_COLUMN_TITLE)
    private String mTitle;
    @Column(name = DB_COLUMN_CONTENT)
    private String mContent;

    public Lyric() {
    }

    @Deprecated
    public Lyric(String pTitle, String pContent) {
        mTitle = pTitle;
        mContent = pContent;
    }

    /**
     * Sorts the given list in place with String.compareTo and returns the same list, so every
     * title must be non-null. The order is by character code, so "Zebra" comes before "apple".
     */
    public static List<Lyric> orderByTitle(List<Lyric> list){
        Collections.sort(list, new Comparator<Lyric>() {
            @Override
            public int compare(Lyric lhs, Lyric rhs) {
                return lhs.getmTitle().compareTo(rhs.getmTitle());
            }
        });
        return list;
    }

    /**
     * METHODS GETTER/SETTER
     */

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }


    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }



}
