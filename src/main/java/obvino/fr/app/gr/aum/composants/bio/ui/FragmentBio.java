/*
 * Shows the locally stored bio text and picture, or a no-data screen when none is stored.
 * initPresenter builds a PresenterBio for this fragment; buildIhm and initializeDecor both read
 * mPresenterBio, so they throw NullPointerException if it is still null. Back navigation returns
 * to the home fragment.
 */
package obvino.fr.app.gr.aum.composants.bio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Toast;

import butterknife.BindView;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.bio.presenter.PresenterBio;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.views.TypeWritter;

public class FragmentBio extends NewAFragment {

    @BindView(R.id.rl) RelativeLayout mLL;

    @BindView(R.id.bio_iv) ImageView mIvBio;
    @BindView(R.id.iv_nodata) ImageView ivnodata;
    @BindView(R.id.bio_tv) TypeWritter tvBio;
    @BindView(R.id.space_bottom) Space space;


    private PresenterBio mPresenterBio;


    @Override
    protected int getIdLayout() {
        return R.layout.bio;
    }

    @Override
    public void buildIhm() {

        // A null bio from the presenter selects the no-data branch below.
        if (mPresenterBio.getBio() != null) {

            tvBio.setText(mPresenterBio.getBio().getmBio());
            // Double-tap handling on the bio text is turned off.
            tvBio.setShouldConsiderDoubleTap(false);
            tvBio.setTypeface(mTypeface);

            // Picasso loads the stored image URL asynchronously into the bio image view.
            Picasso.with(getActivity())
                    .load(mPresenterBio.getBio().getmUrlImage())
                    .into(mIvBio);

        } else {

            // Text, image and bottom space are hidden; ivnodata is left as the layout defines it.
            space.setVisibility(View.GONE);
            tvBio.setVisibility(View.GONE);
            mIvBio.setVisibility(View.GONE);

            withNoToolbar();

            ((MainActivity) getActivity()).changeCalque(false);

            // The fallback drawable goes into the activity's background image, not into a view of
            // this fragment.
            Picasso.with(getActivity())
                    .load(R.drawable.common_img_keep_calm)
                    .into(((MainActivity) getActivity()).getIvBackground());

            // Reads the first LanguageWarning row from the local database; an empty table makes
            // get(0) throw IndexOutOfBoundsException.
            Toast.makeText(getActivity(),
                    SugarRecord.find(LanguageWarning.class, null).get(0).getDefNoData(),
                    Toast.LENGTH_LONG)
                    .show();
        }
    }


    @Override
    protected void initPresenter() {
        mPresenterBio = new PresenterBio(this);
    }


    @Override
    public void initializeDecor() {
        // The toolbar title comes from the presenter, with a black toolbar colour.
        withTextToolbar(mPresenterBio.getNameToolbar())
                .withClientBackground()
                .withToolbarColor("#000000")
                .withNoIconTopRight()
                .withRightBotEqualsSBProperty();
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity())
                .navigateToFragment(mFragmentHome);
    }


    /**
     * Replaces the presenter that initPresenter created; later buildIhm and initializeDecor calls
     * read the new one.
     */
    public void setPresenterBio(PresenterBio mPresenterBio) {
        this.mPresenterBio = mPresenterBio;
    }

    public PresenterBio getPresenterBio() {
        return mPresenterBio;
    }

}
