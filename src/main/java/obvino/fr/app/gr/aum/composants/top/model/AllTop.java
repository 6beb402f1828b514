package obvino.fr.app.gr.aum.composants.top.model;

import android.util.Log;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import obvino.fr.app.gr.aum.core.JsonParsedObject;
import obvino.fr.app.gr.aum.exceptions.BadPersistException;

/**
 * Holds the array of Tops read from JSON.
 */
public class AllTop extends JsonParsedObject {

    private Top[] mAllTops;

    public AllTop(Top[] pAllTops) {
        this.mAllTops = pAllTops;
    }

    public Top[] getAllTops() {
        return mAllTops;
    }

    /**
     * Each stored Top is replaced, through Top.persist, by the parsed Top with the same id, and is
     * kept as it is when none has it; an empty table gets every parsed Top.
     */
    @Override
    public void persist() throws BadPersistException {
        Log.i(Top.TAG_TOP, "persist() called with: ");
        // je commence par rechercher tous les top déjà persistés
        List<Top> tops = findAllTop();
        Log.i(Top.TAG_TOP, "list = " + tops);

        if (tops.size() != 0) {
            // cas où il y avait déjà des tops.
            for (Top top : tops) {
                // je cherche dans mon tableau de tops s'il y a la même top.
                Top topParsed = findTopInTopList(top, new ArrayList<>(Arrays.asList(mAllTops)));
                if (topParsed != null) topParsed.persist();
            }
        } else {
            // cas où il n'y avait pas de top enregistrées
            Log.d(Top.TAG_TOP, "liste vide...");
            for (Top top : mAllTops) top.persist();
        }
    }

    /**
     * Loads every stored Top into a list, which is empty when the table is empty.
     */
    public static List<Top> findAllTop() {
        Log.i(Top.TAG_TOP, "findAllTop() called with: ");

        Iterator<Top> it = SugarRecord.findAll(Top.class);
        List<Top> listTops = new ArrayList<Top>();
        while (it.hasNext()) {
            Log.i(Top.TAG_TOP, "has next");
            listTops.add(it.next());
        }

        Log.i(Top.TAG_TOP, "list : " + listTops);
        return listTops;
    }

    /**
     * Reads the whole table and returns the first Top whose id equals id, or null; every stored
     * Top must have a non-null id.
     */
    public static Top findWithId(String id) {
        Log.d(Top.TAG_TOP, "findWithId() called with: id = [" + id + "]");

        List<Top> tops = findAllTop();
        Top t = null;
        for (Top top : tops) {
            Log.d(Top.TAG_TOP, "top : " + top);
            if (top.getmIdTop().equals(id)) {
                Log.d(Top.TAG_TOP, "if success");
                t = top;
                break;
            }
        }

        return t;
    }

    /**
     * Same search as findWithId, but over the given list instead of the table.
     */
    public static Top findWithIdInList(String id, List<Top> pList) {
        Log.d(Top.TAG_TOP, "findWithId() called with: id = [" + id + "]");

        Top t = null;
        for (Top top : pList) {
            Log.d(Top.TAG_TOP, "top : " + top);
            if (top.getmIdTop().equals(id)) {
                Log.d(Top.TAG_TOP, "if success");
                t = top;
                break;
            }
        }

        return t;
    }

    /**
     * Returns the first entry of pList with the same id as pTop, or null; list entries must have
     * non-null ids.
     */
    public static Top findTopInTopList(Top pTop, List<Top> pList) {
        Log.d(Top.TAG_TOP, "findTopInTopList() called with: pTop = [" + pTop + "], pList = [" + pList + "]");

        Top t = null;
        for (Top top : pList) {
            Log.d(Top.TAG_TOP, "top : " + top);
            if (top.getmIdTop().equals(pTop.getmIdTop())) {
                Log.d(Top.TAG_TOP, "if success");
                t = top;
                break;
            }
        }

        return t;
    }
}
