/*
 * Sugar ORM table row for the sponsor. It holds whether the sponsor is shown, the remote image
 * URL, the link URL and the local file path of the downloaded image. SponsoParseApi writes it, and
 * at most one row is expected.
 */
package obvino.fr.app.gr.aum.composants.sponsor;

import com.orm.dsl.Table;

@Table
public class Sponsor {
	private boolean isDisplayed ;
	private String mUrlImage ;
	private String mUrlLink;
	/**
	 * Stays null until the background download in SponsoParseApi.putInDatabase has saved the
	 * image.
	 */
	private String mLocalPathImg;
	
	public Sponsor() {
	}

	public boolean isDisplayed() {
		return isDisplayed;
	}

	public void setDisplayed(boolean displayed) {
		this.isDisplayed = displayed;
	}

	public String getmUrlImage() {
		return mUrlImage;
	}

	public void setmUrlImage(String mUrlImage) {
		this.mUrlImage = mUrlImage;
	}

	public String getmUrlLink() {
		return mUrlLink;
	}

	public void setmUrlLink(String mUrlLink) {
		this.mUrlLink = mUrlLink;
	}

	public String getLocalPathImg() {
		return mLocalPathImg;
	}

	public void setLocalPathImg(String mLocalPathImg) {
		this.mLocalPathImg = mLocalPathImg;
	}
	
}
