/*
 * Contract a home view offers to its presenters: render features, expose activity and context,
 * navigate, and build an adapter for a feature type.
 */
package obvino.fr.app.gr.aum.composants.home;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome;

public interface IViewHomepage {
  void displayAllGoodFeatures();

  Activity getActivity();

  void navigateToFragment(Fragment pFragment);

  Context getContext();

  AdapterHome initAdapter(AdapterHome.TYPE_FEATURE pTypeFeature);
}
