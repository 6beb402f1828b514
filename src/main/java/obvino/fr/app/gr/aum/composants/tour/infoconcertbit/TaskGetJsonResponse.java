/*
 * Refreshes locally stored tour data on a background thread. The selector string passed to execute
 * picks one of three feeds; each is fetched as JSON over the network, parsed with Gson and written
 * through SugarRecord. The first stored ParseConfig row supplies the artist references, and
 * without such a row nothing runs. The two simpler feeds replace their table wholesale. The EC
 * feed merges: it records existing concert and artist codes, strikes off those seen in the
 * response, stores new ones, fetches details for new artists, then deletes stale rows and
 * duplicates. Each feed path ends by posting an AllTourDataRefreshEvent so listeners can reload.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.AllTourDataRefreshEvent;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * All work runs in doInBackground; the result type is Void and onPostExecute does nothing, so
 * callers learn of completion only through the posted event.
 */
@SuppressWarnings("unchecked")
public class TaskGetJsonResponse extends AsyncTask<String, Void, Void>
{
    public static final String TAG = "TaskGetJsonResponse";

    /**
     * Message parts used in log lines; the BAND_IN_TOWN and INFO_CONCERT values are put in front
     * of them to tell the feeds apart.
     */
    public static final String REFERENCE_ARTIST_NULL = "Reference artiste_liste is null";
    public static final String REFERENCE_ARTIST_EMPTY = "Reference artiste_liste is empty";
    public static final String RESPONSE_API_NULL = "Response from bit api is null";
    public static final String PARSING_ERROR = "Parsing response from api is null";
    public static final String DELETE_DATAS = "Removing tour datas";
    public static final String BAND_IN_TOWN = "BAND_IN_TOWN";
    /**
     * Also matched as the selector string in doInBackground, while the BIT and EC selectors are
     * written as literals there.
     */
    public static final String INFO_CONCERT = "INFO_CONCERT";

    /**
     * These fields are filled by the members injector when doInBackground starts and stay null
     * until then.
     */
    @Inject
    EventBus mEventBus;
    @Inject
    SBLogic mSbLogic;
    @Inject
    Gson mGson;
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    /**
     * Only processEC reads this field; the other fetches load the first stored ConfFeatureApp row
     * into a local of the same name, which hides it.
     */
    @Inject
    ConfFeatureApp mConfFeatureApp;

    /**
     * Selector copied from the first execute argument.
     */
    private String mFileToGet;
    /**
     * URL and raw body of the latest request; every fetch overwrites both, including
     * processArtist, which runs from inside the processEC loop.
     */
    private String mUrlToDownload;
    private String mJsonResponse;
    /**
     * First stored ParseConfig row, or null when the table is empty; set in doInBackground before
     * any process method reads it.
     */
    ParseConfig mParseConfig;

    /**
     * @param pParams , the first parameter selects the source to fetch ("BIT", "INFO_CONCERT" or "EC")
     */
    @Override
    protected Void doInBackground(String... pParams)
    {
        Log.d(TAG, "doInBackground() called with: params = [" + pParams + "]");
        // Injection must come before every method below, since each one reads an injected field
        // such as mGson or mEventBus.
        InjectorHelper.getGlobalComponent().inject(this);

        // Queries the table twice and keeps the first row; an empty table leaves null and skips
        // all work, so no refresh event is posted.
        mParseConfig = SugarRecord.find(ParseConfig.class, null).size() != 0 ? SugarRecord.find(ParseConfig.class, null).get(0) : null;
        if (mParseConfig != null)
        {
            // At least one argument is needed here; a selector not matched below does nothing and
            // posts no event.
            mFileToGet = pParams[0];
            Log.i(TAG, "file : " + mFileToGet);


            switch (mFileToGet)
            {
                case "BIT":
                    proccessBIT();
                    break;
                case INFO_CONCERT:
                    proccessIC();
                    break;
                case "EC":
                    processEC();
                    break;
                default:
            }
        }
        return null;
    }

    /**
     * Replaces all stored BitConcert rows with the feed for the Band In Town artist reference. A
     * null reference only logs and keeps old rows, and an empty one deletes them. A failed
     * download keeps old rows, while a failed parse still clears the table. The refresh event is
     * posted on every path.
     */
    private void proccessBIT()
    {
        Log.i(TAG, "case bit");
        if (mParseConfig.getRefArtisteBandInTown() != null)
        {
            if (!mParseConfig.getRefArtisteBandInTown().equals(""))
            {
                ConfFeatureApp mConfFeatureApp = SugarRecord.find(ConfFeatureApp.class, null).get(0);
                ParseConfig parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);

                // The URL is start, reference, end and container name joined with no separators;
                // e.g. start "s/", reference "42", end "?a=" and name "x" give "s/42?a=x".
                mUrlToDownload = mConfFeatureApp.getmStartUrlBit() + parseConfig.getRefArtisteBandInTown() + mConfFeatureApp.getmEndUrlBit() + mConfIdentificationAppli.getNameConteneur();
                Log.i(TAG, "url to download : " + mUrlToDownload);

                mJsonResponse = NetworkManager.getInstance().downloadDataFromAddress(mUrlToDownload);
                if (mJsonResponse != null)
                {
                    Log.i(TAG, "mJsonResponse : " + mJsonResponse);
                    BITResponse allBitConcerts = null;
                    try
                    {
                        // The feed is a JSON array, so it is parsed as BitConcert[] and wrapped.
                        // The ISO-8859-1 round trip turns each char back into one byte and reads
                        // those bytes as UTF-8, so text whose UTF-8 bytes were decoded one byte
                        // per char is repaired; e.g. "Ã©" becomes "é". Any exception leaves
                        // allBitConcerts null.
                        allBitConcerts = new BITResponse(mGson.fromJson(new String(mJsonResponse.getBytes("ISO-8859-1"), "UTF-8"), BitConcert[].class));
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, "proccessBIT: ", e);
                    }
                    // This runs before the null check, so the table is emptied whether or not
                    // parsing worked; each concert is then stored by its own parseAndPersist.
                    SugarRecord.deleteAll(BitConcert.class);
                    if (allBitConcerts != null)
                    {
                        if (allBitConcerts.getAllConcerts() != null)
                        {
                            Log.d(TAG, "size : " + allBitConcerts.getAllConcerts().length);
                            for (BitConcert concert : allBitConcerts.getAllConcerts())
                            {
                                Log.i(TAG, "concert from bit : " + concert);
                                concert.parseAndPersist();
                            }
                        }
                        else
                        {
                            Log.e(TAG, "getAllConcerts() bit is null");
                        }
                    }
                    else
                    {
                        SugarRecord.deleteAll(BitConcert.class);
                        Log.i(TAG, BAND_IN_TOWN + " : " + DELETE_DATAS);
                        Log.i(TAG, BAND_IN_TOWN + " : " + PARSING_ERROR);
                    }
                }
                else
                {
                    Log.e(TAG, BAND_IN_TOWN + " : " + RESPONSE_API_NULL);
                }
            }
            else
            {
                SugarRecord.deleteAll(BitConcert.class);
                Log.i(TAG, BAND_IN_TOWN + " : " + DELETE_DATAS);
                Log.i(TAG, BAND_IN_TOWN + " : " + REFERENCE_ARTIST_EMPTY);
            }
        }
        else
        {
            Log.e(TAG, BAND_IN_TOWN + " : " + REFERENCE_ARTIST_NULL);
        }

        mEventBus.post(new AllTourDataRefreshEvent());
    }

    /**
     * Same flow as proccessBIT, but for the Info Concert feed: the response is one JSON object
     * parsed as ICResponse, and its concert list replaces all ICConcert rows. A null list leaves
     * the table empty and logs nothing.
     */
    private void proccessIC()
    {
        Log.i(TAG, "case info concert");
        if (mParseConfig.getRefArtisteInfoConcert() != null)
        {
            if (!mParseConfig.getRefArtisteInfoConcert().equals(""))
            {
                ConfFeatureApp mConfFeatureApp = SugarRecord.find(ConfFeatureApp.class, null).get(0);
                ParseConfig parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);

                // The URL is the Info Concert base followed directly by the artist reference.
                mUrlToDownload = mConfFeatureApp.getUrlInfoConcert() + parseConfig.getRefArtisteInfoConcert();
                Log.i(TAG, "url to download : " + mUrlToDownload);

                mJsonResponse = NetworkManager.getInstance().downloadDataFromAddress(mUrlToDownload);
                if (mJsonResponse != null)
                {
                    Log.i(TAG, "mJsonResponse : " + mJsonResponse);
                    ICResponse allICConcerts = null;
                    try
                    {
                        allICConcerts = mGson.fromJson(new String(mJsonResponse.getBytes("ISO-8859-1"), "UTF-8"), ICResponse.class);
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, "proccessIC: ", e);
                    }
                    // As in proccessBIT, the table is cleared before the result is checked, so an
                    // unparsable body also empties it.
                    SugarRecord.deleteAll(ICConcert.class);
                    if (allICConcerts != null)
                    {
                        if (allICConcerts.getConcertsList() != null)
                        {
                            Log.i(TAG, "size : " + allICConcerts.getConcertsList().size());
                            for (ICConcert icconcert : allICConcerts.getConcertsList())
                            {
                                Log.i(TAG, "concert from IC : " + icconcert);
                                icconcert.parseAndPersist();
                            }
                        }
                    }
                    else
                    {
                        SugarRecord.deleteAll(ICConcert.class);
                        Log.e(TAG, INFO_CONCERT + " : " + DELETE_DATAS);
                        Log.e(TAG, INFO_CONCERT + " : " + PARSING_ERROR);
                    }
                }
                else
                {
                    Log.e(TAG, INFO_CONCERT + " : " + RESPONSE_API_NULL);
                }
            }
            else
            {
                SugarRecord.deleteAll(ICConcert.class);
                Log.e(TAG, INFO_CONCERT + " : " + DELETE_DATAS);
                Log.e(TAG, INFO_CONCERT + " : " + REFERENCE_ARTIST_EMPTY);
            }
        }
        else
        {
            Log.e(TAG, INFO_CONCERT + " : " + REFERENCE_ARTIST_NULL);
        }
        mEventBus.post(new AllTourDataRefreshEvent());
    }

    /**
     * Merges the EC feed into the stored ICConcert and ArtisteIC rows instead of replacing them.
     * Both code lists start as every stored code and act as removal candidates: codes found in the
     * response are struck off, and whatever is left after a parsed response is deleted. E.g.
     * stored concerts [A, B] and a response with [B, C] leave [A], so A is deleted and C is added.
     * When isInfoConcert is false no request is made, but duplicate removal and the refresh event
     * still run.
     */
    private void processEC()
    {
        Log.i(TAG, "case EC");
        List<String> listCodeConcertInDB = new ArrayList<>();
        for (ICConcert concertInDB : SugarRecord.find(ICConcert.class, null))
        {
            listCodeConcertInDB.add(concertInDB.getmCodeIC());
        }
        Log.i(TAG, "listCodeConcertInDB : " + listCodeConcertInDB);

        List<Integer> listCodeArtistsToRemove = new ArrayList<>();
        for (ArtisteIC artisteInDB : SugarRecord.find(ArtisteIC.class, null))
        {
            listCodeArtistsToRemove.add(artisteInDB.getmCode());
        }


        if (mSbLogic.isInfoConcert())
        {
            String startUrl;
            // A "festival" type selects the EC service base URL; any other value selects the venue
            // one.
            if (mConfIdentificationAppli.getDefTypeEC().equals("festival"))
            {
                startUrl = mConfFeatureApp.getDefUrlInfoConcertServiceEC();
            }
            else
            {
                startUrl = mConfFeatureApp.getDefUrlInfoConcertServiceECVenue();
            }

            // A null or empty reference skips both the fetch and the removals, so the stored rows
            // stay.
            if ((mParseConfig.getRefArtisteInfoConcert() != null) && (!mParseConfig.getRefArtisteInfoConcert().isEmpty()))
            {
                mUrlToDownload = startUrl + mParseConfig.getRefArtisteInfoConcert();
                Log.i(TAG, "processEC url to download : " + mUrlToDownload);

                mJsonResponse = NetworkManager.getInstance().downloadDataFromAddress(mUrlToDownload);
                if (mJsonResponse != null)
                {
                    ICResponse icResponse = null;
                    try
                    {
                        icResponse = mGson.fromJson(new String(mJsonResponse.getBytes("ISO-8859-1"), "UTF-8"), ICResponse.class);
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, "processEC: ", e);
                    }
                    // A null result from a failed parse also skips both removal calls below.
                    if (icResponse != null)
                    {
                        Log.i(TAG, "processEC  icResponse : " + icResponse);
                        if (icResponse.getConcertsList() != null)
                        {
                            Log.i(TAG, "processEC size : " + icResponse.getConcertsList().size());
                            for (ICConcert icConcert : icResponse.getConcertsList())
                            {
                                Log.i(TAG, "code concert found: " + icConcert.getmCodeIC());
                                // remove(Object) strikes off one occurrence of the code, so this
                                // concert is not deleted as stale.
                                listCodeConcertInDB.remove(icConcert.getmCodeIC());
                                Log.i(TAG, "listCodeConcertInDB : " + listCodeConcertInDB);

                                Log.i(TAG, "processEC concert from IC : " + icConcert);


                                // A concert already stored under this code is left as it is, not
                                // updated, but its artists are still linked below.
                                if (SugarRecord.find(ICConcert.class, "code = ?", icConcert.getmCodeIC()).size() == 0)
                                {
                                    icConcert.parseAndPersist();
                                }
                                for (ArtisteIC artisteIC : icConcert.getmArtistes())
                                {
                                    Log.i(TAG, "Artist code found: " + artisteIC.getmCode() + ", name : " + artisteIC.getmTitle());
                                    // The Integer cast selects List.remove(Object); with a plain
                                    // int, remove(int) would be chosen and the code treated as an
                                    // index.
                                    listCodeArtistsToRemove.remove((Integer) artisteIC.getmCode());
                                    Log.i(TAG, "listCodeArtistsToRemove : " + listCodeArtistsToRemove);


                                    Log.i(TAG, "processEC artiste_liste : " + artisteIC);
                                    // Each artist gets a MyMap row linking it to this concert's
                                    // code unless that link is already stored; a new artist is
                                    // also saved and has its details fetched by a separate request.
                                    if (SugarRecord.find(MyMap.class, "key = ? and m_value = ?", icConcert.getmCodeIC(), String.valueOf(artisteIC.getmCode())).size() == 0)
                                    {
                                        SugarRecord.save(new MyMap(icConcert.getmCodeIC(), String.valueOf(artisteIC.getmCode())));
                                    }
                                    if (SugarRecord.find(ArtisteIC.class, "code = ?", String.valueOf(artisteIC.getmCode())).size() == 0)
                                    {
                                        SugarRecord.save(artisteIC);
                                        // This runs after the save because processArtist looks the
                                        // row up by code and takes the first match, which must
                                        // exist.
                                        processArtist(artisteIC);
                                    }
                                    else
                                    {
                                        Log.i(TAG, "processEC artist " + artisteIC.getmTitle() + " already persisted");
                                    }
                                }


                            }
                        }
                        else
                        {
                            Log.e(TAG, "processEC: icResponse.getConcertsList() == null");
                        }
                        // If the concert list was null, no code was struck off, so every stored
                        // code is passed on for deletion. Only ICConcert and ArtisteIC rows are
                        // removed; MyMap links stay.
                        removeOldConcerts(listCodeConcertInDB);
                        removeOldArtists(listCodeArtistsToRemove);
                    }
                }
                else
                {
                    Log.e(TAG, INFO_CONCERT + " : " + RESPONSE_API_NULL);
                }
            }
            else
            {
                Log.e(TAG, "processEC: null or empty ref arstit");
            }

            Log.i(TAG, "processEC les artistes : " + SugarRecord.find(ArtisteIC.class, null));
            Log.i(TAG, "processEC les concerts : " + SugarRecord.find(ICConcert.class, null));
        }

        // Runs whether or not a fetch happened, after the stale rows are gone.
        removeConcertsDoublons();
        removeArtistsDoublons();

        mEventBus.post(new AllTourDataRefreshEvent());
    }

    /**
     * For each stored concert, every pass re-queries the rows sharing its code and deletes the one
     * at index i while i is below that count minus one. With two rows for a code, the first pass
     * deletes the first row and the loop stops, leaving one. A code with a single row gives a
     * bound of zero, so nothing is deleted.
     */
    private void removeConcertsDoublons()
    {
        for (ICConcert icConcert : SugarRecord.find(ICConcert.class, null))
        {
            for (int i = 0; i < (SugarRecord.find(ICConcert.class, "code = ?", icConcert.getmCodeIC()).size() - 1); i++)
            {
                ICConcert icConcertDoublon = SugarRecord.find(ICConcert.class, "code = ?", icConcert.getmCodeIC()).get(i);
                Log.i(TAG, "icconcert doublon : " + icConcertDoublon);
                SugarRecord.delete(icConcertDoublon);
            }
        }
    }

    /**
     * Same pass for ArtisteIC rows, keyed by their numeric code turned into text for the query.
     */
    private void removeArtistsDoublons()
    {
        for (ArtisteIC icArtist : SugarRecord.find(ArtisteIC.class, null))
        {
            for (int i = 0; i < (SugarRecord.find(ArtisteIC.class, "code = ?", String.valueOf(icArtist.getmCode())).size() - 1); i++)
            {
                ArtisteIC icArtistsDoublon = SugarRecord.find(ArtisteIC.class, "code = ?", String.valueOf(icArtist.getmCode())).get(i);
                Log.i(TAG, "icconcert doublon : " + icArtistsDoublon);
                SugarRecord.delete(icArtistsDoublon);
            }
        }
    }

    /**
     * For each leftover code, deletes only the first stored artist with that code and skips codes
     * with no row. Further copies are left to removeArtistsDoublons, which processEC calls
     * afterwards.
     */
    private void removeOldArtists(List<Integer> pListCodeArtistsToRemove)
    {
        Log.i(TAG, "removeOldConcerts , listCodeArtistsToRemove: " + pListCodeArtistsToRemove.size());
        Log.i(TAG, "Avant d'enlever les anciens artistes : " + SugarRecord.find(ArtisteIC.class, null).size());

        for (Integer s : pListCodeArtistsToRemove)
        {
            Log.i(TAG, "i : " + s);
            if (SugarRecord.find(ArtisteIC.class, "code = ?", String.valueOf(s)).size() != 0)
            {
                Log.i(TAG, "il existe un artiste avec le code : " + s);
                ArtisteIC artistToDelete = SugarRecord.find(ArtisteIC.class, "code = ?", String.valueOf(s)).get(0);
                Log.i(TAG, "artistToDelete : " + artistToDelete);
                SugarRecord.delete(artistToDelete);
            }
        }
        Log.i(TAG, "Apres nettoyage des anciens artistes : " + SugarRecord.find(ArtisteIC.class, null).size());
    }

    /**
     * For each leftover code, deletes only the first stored concert with that code; codes that no
     * longer match a row are skipped.
     */
    private void removeOldConcerts(List<String> pListCodeConcertInDB)
    {
        Log.i(TAG, "removeOldConcerts , listCodeConcertInDB: " + pListCodeConcertInDB);
        Log.i(TAG, "Avant d'enlever les anciens concerts : " + SugarRecord.find(ICConcert.class, null).size());

        for (String s : pListCodeConcertInDB)
        {
            Log.i(TAG, "s : " + s);
            if (SugarRecord.find(ICConcert.class, "code = ?", s).size() != 0)
            {
                Log.i(TAG, "il existe un concert avec comme code : " + s);
                ICConcert concertToDelete = SugarRecord.find(ICConcert.class, "code = ?", s).get(0);
                Log.i(TAG, "concertToDelete: " + concertToDelete);
                SugarRecord.delete(concertToDelete);
            }
        }

        Log.i(TAG, "Apres nettoyage des anciens concerts : " + SugarRecord.find(ICConcert.class, null).size());
    }

    /**
     * Fetches the details of one newly saved artist and copies only resume, picture and href onto
     * its stored row. The URL is the Info Concert base followed by the artist's numeric code, so
     * code 7 appends "7". If the download or parse fails, the row keeps what processEC saved.
     */
    private void processArtist(ArtisteIC pArtisteIC)
    {
        Log.i(TAG, "case processArtist");
        ConfFeatureApp mConfFeatureApp = SugarRecord.find(ConfFeatureApp.class, null).get(0);

        mUrlToDownload = mConfFeatureApp.getUrlInfoConcert() + pArtisteIC.getmCode();
        Log.i(TAG, "processArtist url to download : " + mUrlToDownload);

        mJsonResponse = NetworkManager.getInstance().downloadDataFromAddress(mUrlToDownload);
        if (mJsonResponse != null)
        {
            Log.i(TAG, "processArtist mJsonResponse : " + mJsonResponse);
            ICResponse allICConcerts = null;
            try
            {
                allICConcerts = mGson.fromJson(new String(mJsonResponse.getBytes("ISO-8859-1"), "UTF-8"), ICResponse.class);
            }
            catch (Exception e)
            {
                Log.e(TAG, "processArtist: ", e);
            }

            if (allICConcerts != null)
            {
                Log.i(TAG, "processArtist icResponse : " + allICConcerts);
                // Reloads the row by code and takes the first match; processEC saves it just
                // before calling here, so the lookup finds it.
                ArtisteIC artisteIC = SugarRecord.find(ArtisteIC.class, "code = ?", String.valueOf(pArtisteIC.getmCode())).get(0);
                artisteIC.setResume(allICConcerts.getResume());
                artisteIC.setPicture(allICConcerts.getPicture());
                artisteIC.setmHref(allICConcerts.getHref());

                SugarRecord.save(artisteIC);
            }
            else
            {
                Log.e(TAG, "processArtist ic response null");
            }
        }
        else
        {
            Log.e(TAG, "processArtist json response null");
        }
    }

    /**
     * Left empty because completion is signalled by the event that each process method posts from
     * the background thread.
     */
    @Override
    protected void onPostExecute(Void pResult)
    {
    }
}
