/*
 * Sits between the exclu list fragment and the interactor: it fetches records and toolbar titles,
 * and routes clicks either to the exclu detail view or, when built in manager mode, to a
 * FragmentManagerExclu opened through MainActivity. It builds its own InteractorListeExclu instead
 * of receiving one, and it reads the fragment's partner flag afresh on each title request.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.presenter;

import android.content.Context;

import java.util.List;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.liste.interactor.IInteractorListeExclu;
import obvino.fr.app.gr.aum.composants.exclu.liste.interactor.InteractorListeExclu;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu;

public class PresenterListeExclu {

  private FragmentExcluListe mFragmentListeExclu;
  private IInteractorListeExclu mInteractorListeExclu;

  private boolean isManager;

  public PresenterListeExclu(FragmentExcluListe mFragmentListeExclu, boolean isManager) {
    this.mFragmentListeExclu = mFragmentListeExclu;
    this.mInteractorListeExclu = new InteractorListeExclu();
    this.isManager = isManager;
  }

  public List<MyNewExclu> getAllExclus() {
    return mInteractorListeExclu.getAllExclus();
  }

  /**
   * With the fragment in partner mode the toolbar shows the PARTENAIRES feature name; otherwise it
   * shows the EXCLU one.
   */
  public String getNameToolbar() {
    return mFragmentListeExclu.isUseAsPartners()
        ? mInteractorListeExclu.getNameFeaturePartenaire()
        : mInteractorListeExclu.getNameFeatureExclu();
  }

  /**
   * getActivity returns null while the fragment is detached, so callers need an attached fragment
   * to get a usable context.
   */
  public Context getContext() {
    return mFragmentListeExclu.getActivity();
  }

  public void navigateToExcluDetail(int pPositionClicked) {
    // Finds the record by position in the interactor's own query, then passes its title, not the
    // position, to the fragment.
    MyNewExclu exclu = mInteractorListeExclu.getExcluAtPosition(pPositionClicked);
    mFragmentListeExclu.navigateToDetailExclu(exclu.getmTitle());
  }

  public boolean isManager() {
    return isManager;
  }

  public void navigate(int position) {
    // The fragment must be attached to a MainActivity; any other host makes this cast throw
    // ClassCastException.
    MainActivity activity = (MainActivity) mFragmentListeExclu.getActivity();
    activity.navigateToAnotherFragment(new FragmentManagerExclu(), "MANAGER_EXCLU", String.valueOf(position));
  }

  public FragmentExcluListe getFragmentListeExclu() {
    return mFragmentListeExclu;
  }
}
