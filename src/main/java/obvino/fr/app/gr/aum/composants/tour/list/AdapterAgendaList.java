/*
 * Adapter typed to AdapterTourList's holder that reports zero items and binds nothing, so a
 * RecyclerView using it shows an empty list.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class AdapterAgendaList extends RecyclerView.Adapter<AdapterTourList.ToursViewHolder> {

    private String TAG = "AdapterTourList";

    @Override
    public AdapterTourList.ToursViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(AdapterTourList.ToursViewHolder toursViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
