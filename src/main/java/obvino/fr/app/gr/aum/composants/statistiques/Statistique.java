/*
 * Sugar ORM row holding app statistics: fan count, premium count and total revenue. Three static
 * methods each query Parse users in the background. On success each one writes its own field into
 * the first stored Statistique row, creating the row if the table is empty. FragmentStatistiques
 * reads that first row. The methods are independent and can be called in any order. On a query
 * error the revenue method logs and the count methods do nothing, so earlier stored values remain.
 */
package obvino.fr.app.gr.aum.composants.statistiques;

import android.util.Log;

import com.orm.SugarRecord;
import com.orm.dsl.Table;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@Table
public class Statistique {
    public static final String TAG = "Statistique";
    /**
     * Captured once when the class loads, so "now" in the revenue calculation is class-load time,
     * not call time.
     */
    public static final Calendar calendar = Calendar.getInstance(); // Now.


    /**
     * Two-digit month such as "02" and four-digit year such as "2017". Both are later parsed with
     * Integer.parseInt.
     */
    public static final SimpleDateFormat month_date = new SimpleDateFormat("MM");
    public static final SimpleDateFormat year_date = new SimpleDateFormat("yyyy");


    private int mNbFans ;
    private int mNbPremiums ;

    private int mNbArgentGenere ;

    private float mRevenuTotaux;

    /**
     * Read by FragmentStatistiques, which formats it with two decimals.
     */
    public float getRevenuTotaux() {
        return mRevenuTotaux;
    }

    public void setRevenuTotaux(float mRevenuTotaux) {
        this.mRevenuTotaux = mRevenuTotaux;
    }

    public static void getNbFansFromParse() {
        ParseQuery<ParseUser> query = ParseUser.getQuery();
        // Counts at most 1000 users, because the stored value is the returned list size.
        query.setLimit(1000);
        query.findInBackground(new FindCallback<ParseUser>() {
            public void done(List<ParseUser> objects, ParseException e) {
                if (e == null) {

                    // Updates the first existing row and saves it, otherwise creates a row holding
                    // only this field.
                    if(SugarRecord.find(Statistique.class, null).size()!=0){
                        Statistique s = SugarRecord.find(Statistique.class, null).get(0);
                        s.setmNbFans(objects.size());
                        SugarRecord.save(s);
                    }else{
                        Statistique statistique = new Statistique();
                        statistique.setmNbFans(objects.size());
                        SugarRecord.save(statistique);
                    }
                }
            }
        });
    }

    public static void getNbPremiumsFromParse() {
        ParseQuery<ParseUser> query = ParseUser.getQuery();
        query.setLimit(1000);
        // Matches users whose accountPremium field equals the string "true".
        query.whereEqualTo("accountPremium", "true");
        query.findInBackground(new FindCallback<ParseUser>() {
            public void done(List<ParseUser> objects, ParseException e) {
                if (e == null) {

                    if(SugarRecord.find(Statistique.class, null).size()!=0){
                        Statistique s = SugarRecord.find(Statistique.class, null).get(0);
                        // One less than the match count is stored; for example 5 matches store 4,
                        // and no match stores -1.
                        s.setmNbPremiums(objects.size()-1); // remove parse user
                        SugarRecord.save(s);
                    }else{
                        Statistique statistique = new Statistique();
                        statistique.setmNbPremiums(objects.size()-1);
                        SugarRecord.save(statistique);
                    }
                }
            }
        });
    }

    /*
    CALCUL LOGIC
    Exemple :
    "premiumDateSub": "2017-02-23T15:48:38.170Z"
                    on intercepte l'année (caractères 0 à 3)
                    on intercepte le mois (caractères 5 et 6)
                    la partie jour est ignorée.
     */

    public static void getRevenuTotauxFromParse() {
        Log.d(TAG, "getRevenuTotaux() called with: " );
            ParseQuery<ParseUser> query = ParseUser.getQuery();
            query.setLimit(1000);
            // Only users that have a premiumDateSub field are returned, up to 1000.
            query.whereExists("premiumDateSub");
        query.findInBackground(new FindCallback<ParseUser>() {
            public void done(List<ParseUser> objects, ParseException e) {
                if (e == null) {
                    Log.i(TAG, "done" + objects.size());
                    float revenu_2016 = 0 ;
                    for(ParseUser parseUser : objects){

                        // Users named accountAppValidate and users flagged accountManager add
                        // nothing to the revenue.
                        if(!parseUser.getUsername().equals("accountAppValidate") && !parseUser.getBoolean("accountManager")) {

                            /*********************
                             * ETAPE 1 :  Calcul du nombre de mois depuis ou cet utilisateur a déja été premium
                             * ********************/
                            // BIEN on a la date du jour actuel !

                            String untilThisMonth = month_date.format(calendar.getTime()); // 02 - means february --- retourne le mois actuel
                            // These are declared per user inside the loop, so a cancellation date
                            // that overrides them for one user does not carry over to the next.
                            String untilThisYear = year_date.format(calendar.getTime()); // 2017 --- retourne l'année actuelle
                            Log.i(TAG, "done: untilThisMonth maintenant : " + untilThisMonth);
                            Log.i(TAG, "done: untilThisYear maintenant : " + untilThisYear);

                            String premiumdatesub = parseUser.getString("premiumDateSub"); // "2017-02-23T15:48:38.170Z"
                            String cancelDateSub  = parseUser.getString("accountCancelled"); // recup 02 - 2017

                            // Without a subscription date the user contributes nothing.
                            if (premiumdatesub!=null && !premiumdatesub.isEmpty()) {
                                Log.i(TAG, "parse user " + parseUser.getEmail() + " - " + parseUser.getUsername() +" has already been premium");
                                Log.i(TAG, "premium date sub != null = " + premiumdatesub);
                                /**
                                 * Si l'utilisateur a déjà été premium
                                 */
                                String yearSubscription = premiumdatesub.substring(0,4);
                                // Reads the year from characters 0–3 and the month from characters
                                // 5–6, so "2017-02-23T15:48:38.170Z" gives "2017" and "02". A
                                // string shorter than 7 characters throws here.
                                String monthSubscription = premiumdatesub.substring(5,7);

                                // A cancellation date replaces "now" as the end month, using the
                                // same yyyy-MM prefix layout as premiumDateSub.
                                if(cancelDateSub!=null && !cancelDateSub.isEmpty()){
                                    untilThisMonth = cancelDateSub.substring(5,7);
                                    untilThisYear = cancelDateSub.substring(0,4);
                                }

                                Log.i(TAG, "done: yearSubscription : " + yearSubscription);
                                Log.i(TAG, "done: monthSubscription : " + monthSubscription);

                                Log.i(TAG, "done: untilThisYear : " + untilThisYear);
                                Log.i(TAG, "done: untilThisMonth : " + untilThisMonth);

                                int diffYear = Integer.parseInt(untilThisYear) - Integer.parseInt(yearSubscription); // ANNEE
                                // The count includes both the start and end months. For example,
                                // subscribed 2016-11 and now 2017-02 gives diffYear 1 and
                                // diffMonth 12+2-11+1 = 4.
                                int diffMonth = (diffYear * 12) + Integer.parseInt(untilThisMonth) - Integer.parseInt(monthSubscription) + 1; // MOIS, + 1 comptant le debut.

                                Log.i(TAG, "done: diffYear : " + diffYear);

                                Log.i(TAG, "done: diffMonth for : " + parseUser.getUsername() + " : " + diffMonth);

                                // Adds 1.99 per counted month in double, then stores it as float,
                                // so 4 months add 7.96.
                                revenu_2016 = (float) (revenu_2016 + (diffMonth * 1.99));

                                Log.i(TAG, "revenu totaux : " + revenu_2016);
                            } else {
                                Log.i(TAG, "premium date sub is empty or null  for username : " + parseUser.getUsername());
                                /**Sinon si l'utilisateur n'a encore jamais été premium, Revenu lié = 0
                                 */
                            }

                        }

                    }
                    Log.i(TAG, "final = " +revenu_2016);
                    // The total is saved even when it is 0, for example when every returned user
                    // was skipped.
                    saveRevenu(revenu_2016);
                } else {
                    Log.e(TAG, "error");
                }
            }
        });
    }

    /**
     * Loads the first row or creates one, then overwrites only the revenue field and saves.
     */
    private static void saveRevenu(float revenu) {
        Statistique s;
        if(SugarRecord.find(Statistique.class, null).size()!=0){
             s = SugarRecord.find(Statistique.class, null).get(0);
        }else{
            s = new Statistique();
        }
        s.setRevenuTotaux(revenu);
        SugarRecord.save(s);
    }

    // GETTERS SETTERS

    public int getmNbFans() {
        return mNbFans;
    }

    public void setmNbFans(int mNbFans) {
        this.mNbFans = mNbFans;
    }

    public int getmNbPremiums() {
        return mNbPremiums;
    }

    public void setmNbPremiums(int mNbPremiums) {
        this.mNbPremiums = mNbPremiums;
    }

    public int getmNbArgentGenere() {
        // No shown code sets this field, so it keeps the default 0 unless set elsewhere.
        return mNbArgentGenere;
    }

    public void setmNbArgentGenere(int mNbArgentGenere) {
        this.mNbArgentGenere = mNbArgentGenere;
    }
}
