package obvino.fr.app.gr.aum.composants.login.presenter;

/**
 * Contract a login presenter offers to its view.
 */
public interface IPresenterLogin {

	/**
	 * Method that should be called from the view in order to validate user
	 * credentials.
	 * 
	 * @param username
	 *            User entered username.
	 * @param password
	 *            User entered password.
	 */
	void validateCredentials(String username, String password);

    /**
     * Called when the view is destroyed, so the presenter can release its view.
     */
    void onDestroy();
}
