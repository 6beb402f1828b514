/*
 * Lets a manager create, edit or delete an exclu entry through a form: buildIhm injects the
 * language helpers, loads the entry chosen by list position when asked, and fills and labels the
 * inputs, while initAudio, initVideo and initImage make the three type boxes act as one choice.
 * onSave checks title, type and the picked icon, copies the inputs into mCurrentExclu and sends it
 * to ExcluApiParse to update or add. The static fields are shared across instances:
 * onClickSendImage stores the typed text before the image picker opens, and onResume writes it and
 * the chosen type back.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.parse.ParseFile;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Edit screen for one exclu: with a "MANAGER_EXCLU" argument it updates that entry, with arguments
 * but no "MANAGER_EXCLU" it creates a new one. Form state lives in static fields, so it outlives
 * this instance: opened with no arguments (back from the image picker) it goes on with that state.
 */
public class FragmentManagerExclu extends NewAFragment {

    private static final String TAG = "FragmentManagerExclu";
    @BindView(R.id.manager_detail_til_1)
    TextInputLayout mTil1;
    @BindView(R.id.manager_detail_et_1)
    EditText mEt1;

    // order
    @BindView(R.id.manager_detail_til_2)
    TextInputLayout mTil2;
    @BindView(R.id.manager_detail_et_2)
    EditText mEt2;

    // commands
    @BindView(R.id.cb1)
    CheckBox mCb1;
    @BindView(R.id.cb2)
    CheckBox mCb2;
    @BindView(R.id.cb3)
    CheckBox mCb3;
    @BindView(R.id.btn1)
    Button mBtn1;
    @BindView(R.id.btn2)
    Button mBtn2;

    @BindView(R.id.description)
    TextView mTvDescription;

    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;

    @Inject
    LanguageValidateCancel mLanguageValidateCancel;

    @Inject
    LanguageManager mLanguageManager;

    @BindView(R.id.manager_detail_til_3)
    TextInputLayout mTil3;
    @BindView(R.id.manager_detail_et_3)
    EditText mEt3;

    @BindView(R.id.manager_detail_til_4)
    TextInputLayout mTil4;
    @BindView(R.id.manager_detail_et_4)
    EditText mEt4;

    /**
     * Static, so once set it stays set for the instance opened back from the image picker; it is
     * reset when the screen is opened with arguments (see retriveExcluPassed).
     */
    private static MyNewExclu mCurrentExclu;

    /**
     * Copies of the entry's fields taken when it is loaded, and of the typed ones when the image
     * picker is opened; onResume writes them back into the inputs.
     */
    private static String titleExclu;
    private static String orderExclu;
    private static String urlExclu;
    private static String descriptionExclu;

    /**
     * Set only by the three init methods and cleared by retriveExcluPassed; unchecking a box
     * leaves it unchanged, and onResume replays it into the boxes while onSave reads the boxes
     * themselves.
     */
    private static MyNewExclu.TypeExclu mTypeExcluChosen;


    @Override
    protected int getIdLayout() {
        return R.layout.manager_specific_exclu;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initializeDecor() {

        withIconTopRight(R.drawable.common_ic_shortcut_home)
        .withToolbarColor("#000000")
        .withTextToolbar("EXCLU");
    }

    @Override
    public void buildIhm() {

        // injection
        InjectorHelper.getGlobalComponent().inject(this);

        // Runs before the mCurrentExclu test below, because it clears or loads that static entry
        // when arguments are present.
        retriveExcluPassed();
        initAllTypefaces();

        mTil1.setHint(mLanguageManager.getDefExcluTitle());
        mTil2.setHint(mLanguageManager.getDefExcluLblOrder());

        mCb1.setText(mLanguageManager.getDefExcluTypeAudio());
        mCb2.setText(mLanguageManager.getDefExcluTypeVideo());
        mCb3.setText("Image");

        mBtnSave.setText(mLanguageValidateCancel.getDefValidate());
        mBtnCancel.setText(mLanguageValidateCancel.getDefCancel());
        mBtnDelete.setText(mLanguageValidateCancel.getDefDelete());

        mTil4.setHint("Description");

        mTvDescription.setVisibility(View.GONE);

        // mCurrentExclu is static, so this update branch also runs for the argument-less instance
        // reopened after the image picker while an existing entry is being edited.
        if(mCurrentExclu != null){ // UPDATING

            // Audio and video boxes stop reacting to taps during an update, so their handlers
            // cannot change the type; the image box stays clickable.
            mCb1.setClickable(false);
            mCb2.setClickable(false);

            mEt1.setText(mCurrentExclu.getmTitle());
            mEt2.setText(Integer.toString(mCurrentExclu.getmOrder()));
            mBtnDelete.setVisibility(View.VISIBLE);

            mEt4.setText(mCurrentExclu.getmDescription());

            // type
            if(mCurrentExclu.getmTypeExclu() != null){
                if(mCurrentExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.AUDIO)){
                    initAudio(); // ui
                    mCb1.setChecked(true);
                    mEt3.setText(mCurrentExclu.getmUrlAudio());
                } else if(mCurrentExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.VIDEO)){
                    initVideo(); // ui
                    mCb2.setChecked(true);
                } else if(mCurrentExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.IMAGE)){
                    // The image branch does not check mCb3 here; onResume does so from
                    // mTypeExcluChosen, which initImage has just set.
                    initImage(); // ui
                }
            }

        } else {

            mBtnDelete.setVisibility(View.GONE);
            mBtn1.setVisibility(View.GONE);
            mBtn2.setVisibility(View.GONE);
        }

        // These lines run after the type branch, so they hide the url field even when initVideo or
        // initImage has just shown it; onResume shows it again through the same init method
        // whenever a type is stored.
        mTil3.setHint("Video url");
        // initialement invisible
        mTil3.setVisibility(View.GONE);
        mEt3.setVisibility(View.GONE);
    }

    private void retriveExcluPassed() {

        if (getArguments() != null) {
            // Opened from the list, for an entry or a new one: nothing of an earlier form is kept.
            mCurrentExclu = null;
            titleExclu = orderExclu = urlExclu = descriptionExclu = null;
            mTypeExcluChosen = null;
            sExcluIcon = null;

            String excluIdStr = getArguments().getString("MANAGER_EXCLU");
            if(excluIdStr != null){

                // MANAGER_EXCLU holds a position as text, not a record id: parseInt throws on
                // non-numeric text and get throws when the position is outside the list. Example:
                // "2" picks the third entry after MyNewExclu.order.
                int excluId = Integer.parseInt(excluIdStr);
                // A null where clause makes Sugar return every stored MyNewExclu row.
                List<MyNewExclu> excluList = SugarRecord.find(MyNewExclu.class, null);

                mCurrentExclu = MyNewExclu.order(excluList).get(excluId);

                // These copies feed onResume, which writes them into mEt1 to mEt4 in addition to
                // the direct setText calls in buildIhm.
                titleExclu = mCurrentExclu.getmTitle();
                orderExclu = String.valueOf(mCurrentExclu.getmOrder());
                urlExclu = mCurrentExclu.getUrl();
                descriptionExclu = mCurrentExclu.getmDescription();
            }
        }
    }

    private void initAllTypefaces() {

        mTil1.setTypeface(mTypeface);
        mTil2.setTypeface(mTypeface);

        mCb1.setTypeface(mTypeface);
        mCb2.setTypeface(mTypeface);
        mCb3.setTypeface(mTypeface);

        mTil3.setTypeface(mTypeface);
        mBtn1.setTypeface(mTypeface);
        mBtn2.setTypeface(mTypeface);
        mTil4.setTypeface(mTypeface);

        mBtnSave.setTypeface(mTypeface);
        mBtnCancel.setTypeface(mTypeface);
        mBtnDelete.setTypeface(mTypeface);
    }

    private void uiNoTypeExclu() {
        mEt3.setVisibility(View.GONE);
        mTil3.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {

        super.onResume();
        // Three independent ifs, but a stored type equals at most one constant; re-running its
        // init method restores the visibility of the buttons and url field that buildIhm hid.
        if(mTypeExcluChosen != null){

            if(mTypeExcluChosen.equals(MyNewExclu.TypeExclu.AUDIO)){
                mCb1.setChecked(true);
                initAudio();
            }
            if(mTypeExcluChosen.equals(MyNewExclu.TypeExclu.IMAGE)){
                mCb3.setChecked(true);
                initImage();
            }
            if(mTypeExcluChosen.equals(MyNewExclu.TypeExclu.VIDEO)){
                mCb2.setChecked(true);
                initVideo();
            }
        }

        // A null check rather than an empty check: after onClickSendImage stores an empty input as
        // "", that empty text is written back too, while fields never stored keep what buildIhm
        // put in them.
        if(titleExclu != null){
            mEt1.setText(titleExclu);
        }
        if(orderExclu != null){
            mEt2.setText(orderExclu);
        }
        if(urlExclu != null){
            mEt3.setText(urlExclu);
        }
        if(descriptionExclu != null){
            mEt4.setText(descriptionExclu);
        }
    }

    /**
     * Each init method records its type and unchecks the other two boxes, which is what makes the
     * three boxes act as one choice; image and video hide the file button and show the url field,
     * audio shows both buttons and hides the url field.
     */
    private void initImage() {

        mTypeExcluChosen = MyNewExclu.TypeExclu.IMAGE;
        mBtn2.setVisibility(View.GONE);
        mCb1.setChecked(false);
        mCb2.setChecked(false);

        mBtn1.setText(mLanguageManager.getDefExcluBtnImage());
        mBtn1.setVisibility(View.VISIBLE);

        mTil3.setVisibility(View.VISIBLE);
        mEt3.setVisibility(View.VISIBLE);
    }

    private void initAudio() {

        mTypeExcluChosen = MyNewExclu.TypeExclu.AUDIO;

        mBtn1.setText(mLanguageManager.getDefExcluBtnImage());
        mBtn1.setVisibility(View.VISIBLE);

        mBtn2.setText(mLanguageManager.getDefExcluBtnFile());
        mBtn2.setVisibility(View.VISIBLE);

        mCb2.setChecked(false);
        mCb3.setChecked(false);
        // cacher le champ video url
        mTil3.setVisibility(View.GONE);
        mEt3.setVisibility(View.GONE);
    }

    private void initVideo() {

        mTypeExcluChosen = MyNewExclu.TypeExclu.VIDEO;
        mBtn2.setVisibility(View.GONE);
        mCb1.setChecked(false);
        mCb3.setChecked(false);

        mBtn1.setText(mLanguageManager.getDefExcluBtnImage());
        mBtn1.setVisibility(View.VISIBLE);

        mTil3.setVisibility(View.VISIBLE);
        mEt3.setVisibility(View.VISIBLE);
    }

    private void onError(String msg){

        MessageUiUtils.getInstance().showSnackbar(
                getView(),
                msg,
                null
        );
    }

    @OnClick(R.id.cb1)
    public void onClickCB1() {

        // Only a box that ends up checked triggers an init; unchecking the last checked box leaves
        // no type selected in the boxes, and onSave then reports the missing type.
        if(mCb1.isChecked()){
            initAudio();
        }
    }

    @OnClick(R.id.cb2)
    public void onClickCB2() {

        if(mCb2.isChecked()){
            initVideo();
        }
    }

    @OnClick(R.id.cb3)
    public void onClickCB3() {
        if(mCb3.isChecked()){
            initImage();
        }
    }

    @OnClick(R.id.btn1)
    public void onClickSendImage(){

        MainActivity mainActivity = (MainActivity) getActivity();
        // The typed fields are kept for the new instance that the activity opens with the image.
        titleExclu = mEt1.getText().toString();
        orderExclu = mEt2.getText().toString();
        urlExclu = mEt3.getText().toString();
        descriptionExclu = mEt4.getText().toString();
        mainActivity.requestGallery(MainActivity.REQUEST_EXCLU_BIG);
    }

    @OnClick(R.id.btn2)
    public void onClickSendFile(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(mLanguageManager.getDefExcluSendTitle())
        .setMessage(mLanguageManager.getDefExcluSendBody() + " " + mLanguageManager.getDefExcluFileUrl())
        .setPositiveButton(mLanguageValidateCancel.getDefOk(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // The copied text is the same file url string shown at the end of the dialog
                // message, so the user can paste it elsewhere.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                clipboard.setText(mLanguageManager.getDefExcluFileUrl());
                Toast.makeText(
                        getActivity(),
                        mLanguageManager.getDefClipboardCopied(),
                        Toast.LENGTH_LONG
                ).show();
            }
        }).setNegativeButton(mLanguageValidateCancel.getDefCancel(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).show();
    }

    @OnClick(R.id.btn_save)
    public void onSave(){

        // Every handler here casts the host to MainActivity; any other host activity makes the
        // cast throw ClassCastException.
        MainActivity mainActivity = (MainActivity) getActivity();
        // starting loading
        mainActivity.startLoading();
        // Checks run title, then type, then icon, and the else-if chain below reports only the
        // first missing one. Example: an empty title and no icon shows only "Name required".
        if(isTitleFilled() && isTypeFilled() && isIconFilled()){

            if(mCurrentExclu != null){ // UPDATING

                uiDatasToCurrentExclu();
                ExcluApiParse.getInstance().update(mCurrentExclu, mainActivity.getProgressDialog());

            } else { // ADDING

                // A new entry is created only here, after validation, so a rejected save leaves
                // mCurrentExclu null and the form still in create mode.
                mCurrentExclu = new MyNewExclu();
                uiDatasToCurrentExclu();
                ExcluApiParse.getInstance().add(mCurrentExclu, mainActivity.getProgressDialog());
            }
        }else if(!isTitleFilled()){
            mainActivity.stopLoading();
            onError("Name required");
        }else if(!mCb1.isChecked() && !mCb2.isChecked() && !mCb3.isChecked()){
            mainActivity.stopLoading();
            onError("Type required");
        } else if(!isIconFilled()){
            mainActivity.stopLoading();
            MessageUiUtils.getInstance().showSnackbar(
                getView(),
                "Image required",
                null
            );
        }
    }

    /**
     * Box precedence is audio, video, image, though the init methods keep at most one checked.
     * Empty inputs skip their setter, so on an update clearing a field keeps the stored value: an
     * emptied description leaves the old one in mCurrentExclu.
     */
    private void uiDatasToCurrentExclu() {

        if(mCb1.isChecked()){
            mCurrentExclu.setmTypeExclu(MyNewExclu.TypeExclu.AUDIO);
        } else if(mCb2.isChecked()){
            mCurrentExclu.setmTypeExclu(MyNewExclu.TypeExclu.VIDEO);
        } else if(mCb3.isChecked()){
            mCurrentExclu.setmTypeExclu(MyNewExclu.TypeExclu.IMAGE);
        }
        if(mEt1.getText() != null && !mEt1.getText().toString().isEmpty()){
            mCurrentExclu.setmTitle(mEt1.getText().toString());
        }
        if(mEt2.getText() != null && !mEt2.getText().toString().isEmpty()){
            // Integer.parseInt throws NumberFormatException on non-numeric order text such as
            // "1a"; nothing here catches it.
            mCurrentExclu.setmOrder(Integer.parseInt(mEt2.getText().toString()));
        }
        if(mEt3.getText() != null && !mEt3.getText().toString().isEmpty()){
            mCurrentExclu.setmUrl(mEt3.getText().toString());
        }
        if(mEt4.getText() != null && !mEt4.getText().toString().isEmpty()){
            mCurrentExclu.setmDescription(mEt4.getText().toString());
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onCancel(){

        MainActivity mainActivity = (MainActivity) getActivity();
        // Leaves without clearing the static form state; that state is reset only when the screen
        // is next opened with arguments.
        mainActivity.navigateToFragment(new FragmentFeaturesListManager());
    }

    @OnClick(R.id.btn_delete)
    public void onDelete(){

        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.startLoading();
        // buildIhm makes the delete button visible only when mCurrentExclu is set, so this
        // receives the loaded entry; as in onSave, the progress dialog is passed on to
        // ExcluApiParse.
        ExcluApiParse.getInstance().remove(mCurrentExclu, mainActivity.getProgressDialog());
    }

    public void fillWithTmpDatas() {

    }

    @Override
    public void backNavigation() {

        MainActivity mainActivity = (MainActivity) getActivity();
        // Back goes to the exclu list with MANAGER_IN_EXCLU set to "true", unlike onCancel, which
        // opens the features manager list.
        mainActivity.navigateToAnotherFragment(new FragmentExcluListe(), "MANAGER_IN_EXCLU", "true");
    }


    /* HELPERS */
    public boolean isTitleFilled(){
        // Only null or zero-length text counts as missing; a title of spaces such as "  " passes.
        return mEt1.getText() == null || mEt1.getText().toString().isEmpty() ?
                false : true;
    }

    // on sait juste qu'un des 3 est cochée
    public boolean isTypeFilled(){
        // Reads the boxes' current state, not mTypeExcluChosen.
        return mCb1.isChecked() || mCb2.isChecked() || mCb3.isChecked() ? true : false;
    }

    /**
     * Set from outside through the static sExcluIcon, filled by the image picker flow; reset when
     * the screen is opened from the list.
     */
    public boolean isIconFilled(){
        return sExcluIcon != null ? true : false;
    }

    /* ICON ACK */
    public static ParseFile sExcluIcon;


}
