/*
 * Holds an array of BitConcert objects, set by the constructor and returned as is.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

public class BITResponse
{

    private BitConcert[] mAllConcerts;

    public BITResponse(BitConcert[] pAllConcerts) {mAllConcerts = pAllConcerts;}

    public BitConcert[] getAllConcerts() {return mAllConcerts;}


}
