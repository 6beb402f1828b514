/*
 * Contract of the shared activity base: layout and container ids, back-stack navigation, user
 * messages, background bitmap and the activity's Context.
 */
package obvino.fr.app.gr.aum.composants.login;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;

public interface  ICommonActivity {
    
    public abstract void navigateToFragmentWithBackStack(Fragment pFragment, String pTag);

    public abstract void showMessage(String pMessage);

    public abstract int getLayoutResourceId();

    Bitmap getBackgroundToDisplay();

    public abstract int getContainerResourceId();

    public abstract Context context();
}
