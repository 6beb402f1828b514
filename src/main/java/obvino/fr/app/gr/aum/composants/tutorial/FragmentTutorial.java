package obvino.fr.app.gr.aum.composants.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import obvino.fr.app.gr.aum.R;

public class FragmentTutorial extends Fragment {
    /**
     * Order here is page order, and the length sets the page count and which page counts as last.
     */
    public static final Integer[] listIntTutorial = {
            R.drawable.old_tutorial1,
            R.drawable.old_tutorial2,
            R.drawable.old_tutorial3,
            R.drawable.old_tutorial4,
            R.drawable.old_tutorial5,
            R.drawable.old_tutorial6
    };
    public final String TAG = "TutoObjectFragment";
    public static final String ARG_OBJECT = "object";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The last two arguments ensure LayoutParams are inflated
        // properly.
        View rootView = inflater.inflate(R.layout.tutorial_widget,
                container, false);
        // getArguments() is assumed non-null, so this fragment must be created through
        // AdapterTutorial.getItem.
        Bundle args = getArguments();
        Log.d(TAG, "arg = " + args.getInt(ARG_OBJECT));
        ImageView imv = (ImageView) rootView.findViewById(R.id.tuto_img);
        // Utilisation de la librairie picasso
        Picasso.with(getContext()).load(listIntTutorial[args.getInt(ARG_OBJECT)]).into(imv);
        return rootView;
    }

    /**
     * The pager builds the next page ahead of time, so the button follows the page shown, not the
     * page built: the pager tells each page when it is shown (before the first page is attached,
     * the button is still disabled as the activity left it).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser || getActivity() == null) {
            return;
        }
        // On active le bouton seulement pour la dernière page
        if(getArguments().getInt(ARG_OBJECT) == (listIntTutorial.length - 1)){
            ((ActivityTutorial)getActivity()).setBtnStartVisible();
        } else {
            ((ActivityTutorial)getActivity()).setBtnStartInvisible();
        }
    }
}
