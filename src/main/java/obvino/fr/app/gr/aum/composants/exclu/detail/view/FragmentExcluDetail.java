/*
 * Shows the detail screen for one exclu item chosen by a position argument, and for audio items
 * drives playback through the shared MediaService singleton. In buildIhm and onResume the item is
 * reloaded from the SugarRecord store, ordered with MyNewExclu.order and picked by the "POSITION"
 * string argument; fillUiWithExclu then shows or hides the web view, media controls, icon and
 * expand buttons by item type. For audio, a self-restarting 500 ms CountDownTimer runs
 * updateSongTime, which copies the player position and duration into the seek bar and time labels,
 * or resets them when this item is not the one playing. Click handlers start, pause or resume
 * audio, open the item URL, or toggle a full-screen image.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.TimeUnit;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.exclu.detail.presenter.PresenterDetailExclu;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.composants.exclu.service.MediaService;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;

public class FragmentExcluDetail extends NewAFragment {

    private static final String TAG = "FragmentExcluDetail";
    /**
     * The same id is used to post the notification in displayVolumeControlNotification and to
     * cancel it in pauseAudio and onDestroy, so all three must keep it equal.
     */
    public static final int NOTIFICATION_ID_VOLUME_CONTROL = 99;

    @BindView(R.id.exclu_detail_wv) WebView mWvVideo;
    @BindView(R.id.exclu_detail_iv_icon) ImageView mIvIcon;
    @BindView(R.id.mediaControl) RelativeLayout mediaControl;
    @BindView(R.id.imgPlay) ImageView imgPlay;
    @BindView(R.id.curTime) TextView curTime;
    @BindView(R.id.seekBar) SeekBar seekBar;
    @BindView(R.id.exclu_detail_end_timer) TextView allTime;
    @BindView(R.id.exclu_detail_textInfo) TextView textInfo;
    @BindView(R.id.iv_collapse_extend_exclu) ImageView iv_collapse_extend_exclu;
    @BindView(R.id.iv_fullscreen_collapse_extend_exclu) ImageView iv_fullscreen_collapse_extend_exclu;
    @BindView(R.id.iv_fullscreen) ImageView iv_fullscreen;

    private PresenterDetailExclu mPresenterDetailExclu;
    private boolean restartSong;
    private long mLastDuration;
    /**
     * Created only for audio items in buildIhm, so it stays null for other types; onDestroy checks
     * for null before cancelling.
     */
    private CountDownTimer cdt;
    /**
     * The displayed item, looked up again on each buildIhm and onResume.
     */
    private MyNewExclu mCurrentExclu;
    /**
     * Set when this fragment starts or resumes playback and cleared on pause.
     */
    private MyNewExclu mCurrentExcluRunning;

    @Override
    protected int getIdLayout() { return R.layout.activity_exclu; }

    /**
     * Reloads the item so the screen reflects the store after returning; for audio it also syncs
     * the play button with the service.
     */
    public void onResume(){
        super.onResume();

        mCurrentExclu = retriveExcluPassed();
        if (mCurrentExclu != null) fillUiWithExclu(mCurrentExclu);

        if(mCurrentExclu!=null && mCurrentExclu.getmTypeExclu()!=null && mCurrentExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.AUDIO)){onResumeAudio();}

    }

    /**
     * If the service exists and plays this item, the pause icon is shown; otherwise the play icon
     * is shown, the current time reads 0:00 and the total is blanked. With no service instance
     * nothing changes.
     */
    private void onResumeAudio() {

        if (MediaService.getInstance() != null) {
            Log.i(TAG, "MediaService.getInstance() != null ");
            if(MediaService.getInstance().isPlaying(mCurrentExclu)){
                Log.i(TAG, "MediaService.getInstance().isPlaying(mCurrentExclu)");
                imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_pause);

            } else {
                Log.i(TAG, "MediaService.getInstance().isPlaying(mCurrentExclu) : false");
                imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_play);
                updateTimer(curTime,0);
                allTime.setText("");
            }
        } else {
            Log.i(TAG, "MediaService.getInstance() == null ");
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (cdt != null) cdt.cancel();

        cancelNotification(getActivity(), NOTIFICATION_ID_VOLUME_CONTROL);
    }

    /**
     * Loads every MyNewExclu row, orders them, and indexes the list with the POSITION argument
     * parsed as an int, e.g. "2" gives the third item. Without the argument it returns null; a
     * non-numeric value throws NumberFormatException and an index past the list end throws
     * IndexOutOfBoundsException.
     */
    private MyNewExclu retriveExcluPassed() {

        MyNewExclu exclu = null;

        if(getArguments()!=null && getArguments().getString("POSITION")!=null) {

            List<MyNewExclu> mAllNewsLis = SugarRecord.find(MyNewExclu.class, null);

            mAllNewsLis = MyNewExclu.order(mAllNewsLis);

            exclu = mAllNewsLis.get(Integer.parseInt(getArguments().getString("POSITION")));
        }

        return exclu;
    }

    /**
     * Same lookup as onResume; the seek bar listener and polling timer are set up only for audio
     * items.
     */
    @Override
    public void buildIhm() {

        mCurrentExclu = retriveExcluPassed();

        if (mCurrentExclu != null) {
            fillUiWithExclu(mCurrentExclu);

            if (mCurrentExclu.getmTypeExclu()!=null && mCurrentExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.AUDIO)) {
                initSeekBar();
                initCountDownTimer();
            }
        }
    }

    private void initSeekBar(){

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only user drags seek. Progress is in milliseconds because updateSongTime sets the
            // max to the duration in ms, e.g. dragging to 75000 seeks to 75 s and shows 1:15.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (fromUser) {
                    MediaService.getInstance().seekTo(progress);

                    updateTimer(curTime,progress);
                }
            }
        });
    }

    private void initCountDownTimer(){

        // One 500 ms interval with no useful ticks; onFinish restarts it, which turns it into a
        // polling loop that runs until cancel is called.
        cdt = new CountDownTimer(500, 500) { // adjust the milli seconds here

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Restarting before running the update lets updateSongTime's cancel, in its
                // not-playing branch, stop the loop; in the reverse order that cancel would be
                // undone by the restart.
                cdt.start();
                updateSongTime.run();
            }
        }.start();
    }

    @Override
    protected void initPresenter() { mPresenterDetailExclu = new PresenterDetailExclu(this); }

    @Override
    public void initializeDecor() {
        // Reads the toolbar name from the presenter, so initPresenter must already have created
        // mPresenterDetailExclu.
        withTextToolbar(mPresenterDetailExclu.getNameToolbar())
                .withClientBackground()
                .withToolbarColor("#000000")
                .withNoIconTopRight()
                .withNoRightBot();
    }

    /**
     * Formats milliseconds as minutes and two-digit seconds, taking seconds as total seconds minus
     * whole minutes: 125000 ms gives 2 minutes and 125 - 120 = 5, so "2:05". Minutes do not roll
     * over into hours: 3723000 ms gives "62:03".
     */
    private void updateTimer(TextView curTime, long progress){

        curTime.setText(String.format("%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes( progress),
                TimeUnit.MILLISECONDS.toSeconds( progress) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes( progress))));
    }

    private void fillUiWithExclu(MyNewExclu pExclu) {

        Log.i(TAG, "fillUiWithExclu: avec : " + pExclu);

        textInfo.setText(pExclu.getmDescription());

        // With an icon URL, Picasso loads it over the launcher placeholder; without one, the
        // expand button is hidden and the launcher icon is shown.
        if (pExclu.getmUrlIcon()!=null && !pExclu.getmUrlIcon().isEmpty()) {
            Picasso.with(getActivity()).load(pExclu.getmUrlIcon()).placeholder(R.mipmap.ic_launcher).into(mIvIcon);
            mIvIcon.setVisibility(View.VISIBLE);
        } else {
            iv_collapse_extend_exclu.setVisibility(View.INVISIBLE);
            Picasso.with(getActivity()).load(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(mIvIcon);
        }

        // Each fill hides the full-screen image and its collapse button, undoing any earlier
        // showImageFullScreen.
        iv_fullscreen_collapse_extend_exclu.setVisibility(View.GONE);
        iv_fullscreen.setVisibility(View.GONE);

        if (pExclu.getmTypeExclu()!=null) {

            //VIDEO -------------------------------------------------------------------------------------
            if (pExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.VIDEO)) {
                mediaControl.setVisibility(View.INVISIBLE);

                if (pExclu.getUrl() != null && !pExclu.getUrl().isEmpty()) {
                    iv_collapse_extend_exclu.setVisibility(View.VISIBLE);
                    mIvIcon.setVisibility(View.INVISIBLE);
                    // JavaScript is enabled so the page can run its scripts, and the client
                    // returning false keeps links inside this WebView instead of handing them to
                    // another app.
                    mWvVideo.getSettings().setJavaScriptEnabled(true);
                    mWvVideo.loadUrl(pExclu.getUrl());
                    mWvVideo.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return false; // let the WebView load the URL itself
                        }
                    });
                } else {
                    iv_collapse_extend_exclu.setVisibility(View.INVISIBLE);
                }

            }
            //IMAGE ------------------------------------------------------------------------------------------
            else if (pExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.IMAGE)) {
                mWvVideo.setVisibility(View.INVISIBLE);
                mediaControl.setVisibility(View.INVISIBLE);

            }
            //AUDIO -------------------------------------------------------------------------------------------
            else if (pExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.AUDIO)) {

                // Audio keeps the web view and media controls at their layout visibility and only
                // hides the expand button.
                iv_collapse_extend_exclu.setVisibility(View.INVISIBLE);

            }
            //NO TYPE FOUND ------------------------------------------------------------------------------------
            else {
                fillUiWithNoTypeFound();

            }
        //SI TYPE NULL MAS URL OK -------------------------------------------------------------------------------
        } else if(pExclu.getmTypeExclu()==null && pExclu.getmUrlIcon()!=null && !pExclu.getmUrlIcon().isEmpty()){
            // With no type but an icon URL, the expand button is shown again after
            // fillUiWithNoTypeFound hides it, so onClickExtendExclu can enlarge the icon.
            fillUiWithNoTypeFound();
            iv_collapse_extend_exclu.setVisibility(View.VISIBLE);
        }
        //SI TYPE NULL ET URL PAS OK ---------------------------------------------------------------------------------
        else if(pExclu.getmTypeExclu()==null){
            fillUiWithNoTypeFound();
        }
    }

    public void fillUiWithNoTypeFound() {

        mWvVideo.setVisibility(View.INVISIBLE);
        mediaControl.setVisibility(View.INVISIBLE);
        iv_collapse_extend_exclu.setVisibility(View.INVISIBLE);
    }


    /**
     * Needs a non-null mCurrentExclu. With no audio URL it shows a toast. If the player is idle:
     * no remembered item starts this one, a remembered item with the same title resumes the paused
     * player, any other title starts this one. If the player is busy: playing this item pauses it,
     * otherwise this item replaces the stream. Items are matched by title, so two items sharing a
     * title resume each other's stream.
     */
    @OnClick(R.id.imgPlay)
    public void onClickPlay(){

        Log.i(TAG, "onClickPlay / pause: " );

        if (mCurrentExclu.getmUrlAudio()!=null) {
            Log.i(TAG, "l'exclu courante affichée != null");

            //Il n'y a pas d'audio en cours --------------------------------------------------------
            if (!MediaService.getInstance().getMediaPlayer().isPlaying()) {
                Log.i(TAG, "Aucun stream audio en cours, on lance le courant");

                if(MediaService.getInstance().getExcluRunning() == null){
                    Uri myUri = Uri.parse(mCurrentExclu.getmUrlAudio());
                    startAudio(myUri);
                }
                //Il n'y a pas d'audio en cours mais on avait mis en pause celle-ci
                else if(MediaService.getInstance().getExcluRunning().getmTitle().equals(mCurrentExclu.getmTitle())){
                    resumeMusic();
                } else {
                    Uri myUri = Uri.parse(mCurrentExclu.getmUrlAudio());
                    startAudio(myUri);
                }
            }
            //Il y a déjà un audio en cours --------------------------------------------------------
            else {
                Log.i(TAG, "Il y a déjà un stream audio en cours");

                if (MediaService.getInstance().isPlaying(mCurrentExclu)){
                    Log.i(TAG, "Le stream audio en cours est celui qui est affiché, donc on pause.");
                    pauseAudio();
                }
                else {
                    Log.i(TAG, "Le stream audio en cours est différent de celui qui est affiché, donc on lance le courant");
                    imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_pause);
                    mCurrentExcluRunning = mCurrentExclu;
                    Uri myUri = Uri.parse(mCurrentExclu.getmUrlAudio());
                    startAudio(myUri);
                }
            }
        } else {
            Toast.makeText(this.getActivity(), "Not yet available", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Restarts the paused player through onStart and restarts the polling timer so the labels move
     * again.
     */
    private void resumeMusic() {

        Log.i(TAG, "resumeMusic: ");
        isThereMusic = true;
        mCurrentExcluRunning = mCurrentExclu;
        MediaService.getInstance().onStart();

        imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_pause);

        cdt.start();
    }

    /**
     * Saves the position, pauses the player, runs updateSongTime once so the labels and timer
     * follow the new state, then removes the notification and shows the play icon.
     */
    private void pauseAudio() {

        Log.i(TAG, "pauseAudio: ");
        isThereMusic = false;
        mCurrentExcluRunning = null;

        mLastDuration = MediaService.getInstance().getCurrentPosition();

        MediaService.getInstance().onPause();
        updateSongTime.run();

        cancelNotification(getActivity(),NOTIFICATION_ID_VOLUME_CONTROL);
        imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_play);
    }

    /**
     * resetInstance before init replaces whatever stream the service held with this item's URI;
     * the update runs once right away and the polling timer restarts.
     */
    private void startAudio(Uri myUri) {

        Log.i(TAG, "startAudio: ");
        isThereMusic = true;
        mCurrentExcluRunning = mCurrentExclu;
        MediaService.getInstance().resetInstance();
        MediaService.getInstance().init(getActivity(),myUri,mCurrentExcluRunning);
        updateSongTime.run();
        imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_pause);
        cdt.start();
    }

    private boolean isThereMusic = false;

    /**
     * Progress is set before and after setMax because a SeekBar clamps progress to its current
     * max; the second call restores a value clamped by an old, smaller max. Position and duration
     * are ms values cast to int.
     */
    private Runnable updateSongTime = new Runnable() {

        public void run() {

            Log.i(TAG, "run: media service exclu running : " + MediaService.getInstance().getExcluRunning());
            Log.i(TAG, "run: mCurrentExclu : " + mCurrentExclu);

            if (MediaService.getInstance().isPlaying(mCurrentExclu)){

                long curPosition = MediaService.getInstance().getCurrentPosition();

                updateTimer(curTime, curPosition);
                seekBar.setProgress((int)curPosition);

                long endTime = MediaService.getInstance().getDuration();

                seekBar.setMax((int)endTime);
                seekBar.setProgress((int)curPosition);
                updateTimer(curTime, curPosition);
                updateTimer(allTime, endTime);
            }
            else {
                Log.i(TAG, "- End Of File -");
                imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_play);
                // Stops the polling loop; it restarts only through startAudio or resumeMusic.
                cdt.cancel();
                seekBar.setProgress(0);
                updateTimer(curTime,0);
                allTime.setText("");
            }
        }
    };

    @Override
    public void backNavigation() {

        ((MainActivity) getActivity()).navigateToFragment(new FragmentExcluListe());
    }

    /**
     * Posts an ongoing notification with a custom view; tapping it opens MainActivity with
     * NAVIGATION_TO set to EXCLU and the POSITION argument. It is posted only when both the
     * activity and the arguments exist. FLAG_UPDATE_CURRENT replaces the extras of an existing
     * pending intent with request code 0, and FLAG_NO_CLEAR keeps clear-all from removing the
     * notification.
     */
    public void displayVolumeControlNotification() {

        int icon = R.mipmap.ic_launcher;
        CharSequence tickerText = "";
        long when = System.currentTimeMillis();

        Notification notification = new Notification(icon, tickerText, when);

        if(getActivity()!=null && getArguments()!=null){

            String ns = Context.NOTIFICATION_SERVICE;
            NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(ns);

            notification.contentView = getRemoteViewNotification();
            Intent notificationIntent = new Intent(getActivity(), MainActivity.class);
            notificationIntent.putExtra("NAVIGATION_TO","EXCLU");
            Log.i(TAG, "notification envoyée avec : " + mCurrentExcluRunning);
            notificationIntent.putExtra("POSITION",getArguments().getInt("POSITION"));

            PendingIntent contentIntent = PendingIntent.getActivity(getActivity(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.contentIntent = contentIntent;

            notification.flags |= Notification.FLAG_NO_CLEAR;

            final int NOTIFICATION_ID = NOTIFICATION_ID_VOLUME_CONTROL;

            mNotificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Title comes from the first ConfIdentificationAppli row, so an empty table throws; the text
     * is the displayed item's title.
     */
    public RemoteViews getRemoteViewNotification() {

        RemoteViews contentView = new RemoteViews(getActivity().getPackageName(), R.layout.notif_volume_control);

        contentView.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
        List<ConfIdentificationAppli> confsIdentAppli = SugarRecord.find(ConfIdentificationAppli.class, null);
        contentView.setTextViewText(R.id.title, confsIdentAppli.get(0).getLabel());

        contentView.setTextViewText(R.id.text, mCurrentExclu.getmTitle());

        return contentView;
    }

    /**
     * Cancelling an id that is not currently shown has no effect, so callers can use this
     * unconditionally.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }

    /**
     * Only IMAGE items react, opening the item URL in the web screen.
     */
    @OnClick(R.id.exclu_detail_iv_icon)
    public void onClickIcon() {

        if(mCurrentExclu != null
                && mCurrentExclu.getmTypeExclu()!=null
                && mCurrentExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.IMAGE)) {
            ActivitySocial.navigateToWV(this.getActivity(),this.mCurrentExclu.getUrl());
        }
    }

    /**
     * IMAGE or VIDEO items with a URL open it; without one the icon is enlarged instead. Items
     * with no type can only be enlarged. AUDIO and any other type do nothing.
     */
    @OnClick(R.id.iv_collapse_extend_exclu)
    public void onClickExtendExclu() {
        if(mCurrentExclu != null) {

            if(mCurrentExclu.getmTypeExclu() != null) {

                if (mCurrentExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.IMAGE) || mCurrentExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.VIDEO)) {

                    if(mCurrentExclu.getUrl()!=null && !mCurrentExclu.getUrl().isEmpty()) ActivitySocial.navigateToWV(this.getActivity(), this.mCurrentExclu.getUrl());
                    //SI pas d'url c'est une image qu'il faut agrandir
                    else showImageFullScreen();
                }
            } else if (mCurrentExclu.getmTypeExclu() == null){ //Si pas de type exclu, on ne peut que afficher l'image agrandie
                showImageFullScreen();
            }
        }
    }

    /**
     * Swaps the icon for the full-screen view and loads the icon URL into it again, this time with
     * no placeholder.
     */
    private void showImageFullScreen() {

        mIvIcon.setVisibility(View.INVISIBLE);
        iv_fullscreen.setVisibility(View.VISIBLE);
        iv_fullscreen_collapse_extend_exclu.setVisibility(View.VISIBLE);

        Picasso.with(getActivity()).load(mCurrentExclu.getmUrlIcon()).into(iv_fullscreen);
    }

    /**
     * Reverses showImageFullScreen by hiding the full-screen view and its button and showing the
     * icon again.
     */
    @OnClick(R.id.iv_fullscreen_collapse_extend_exclu)
    public void onClickCollapseExclu() {
        iv_fullscreen_collapse_extend_exclu.setVisibility(View.GONE);
        iv_fullscreen.setVisibility(View.GONE);
        mIvIcon.setVisibility(View.VISIBLE);
    }
}
