/*
 * Holds the one Activity passed to the constructor and supplies it to the component under
 * ActivityScope; a null Activity is not rejected.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.di.ActivityScope;

@Module
public class ActivityModule{

    private final Activity mActivity;

    public ActivityModule(Activity aActivity) {
        mActivity = aActivity;
    }

    @Provides
    @ActivityScope
    public Activity getmActivity() {
        return mActivity;
    }
}
