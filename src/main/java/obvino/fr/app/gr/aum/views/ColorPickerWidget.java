/*
 * Lets a user set a colour with three seek bars, showing the result in a preview view as the bars
 * move. The constructor stores the starting channels. onCreate loads the layout and sets each bar
 * to its channel. Each bar's listener then writes its progress into the matching field and
 * repaints the preview, and the getters read those fields once the dialog has been used.
 */
package obvino.fr.app.gr.aum.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Dialog choosing a colour with one SeekBar per channel (red, green, blue), opened on the colour
 * given to the constructor. The caller wires the okColorButton (found once the dialog is shown)
 * and reads the choice with getRed(), getGreen() and getBlue().
 */
public class ColorPickerWidget extends Dialog {

    @Inject LanguageValidateCancel mLanguageValidateCancel;

    private int mRed;
    private int mGreen;
    private int mBlue;
    private View mPreview;

    public ColorPickerWidget(Context context, int pRed, int pGreen, int pBlue) {
        super(context);
        // Injection runs in the constructor, so mLanguageValidateCancel is already set when
        // onCreate reads it for the OK button's text.
        InjectorHelper.getGlobalComponent().inject(this);
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_picker_widget);

        // The preview is looked up before the bars are set up, because every listener call goes
        // through updatePreview, which needs it.
        mPreview = findViewById(R.id.colorPickerPreview);
        ((Button) findViewById(R.id.okColorButton)).setText(mLanguageValidateCancel.getDefOk());

        initSeekBar((SeekBar) findViewById(R.id.colorPickerRed), mRed);
        initSeekBar((SeekBar) findViewById(R.id.colorPickerGreen), mGreen);
        initSeekBar((SeekBar) findViewById(R.id.colorPickerBlue), mBlue);
        updatePreview();
    }

    private void initSeekBar(SeekBar pSeekBar, int pValue) {
        // The progress is set before the listener is attached, so this initial value is not
        // reported back as a change.
        pSeekBar.setProgress(pValue);
        pSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar is told apart by its id, so one listener class serves all three bars.
                if (seekBar.getId() == R.id.colorPickerRed) {
                    mRed = progress;
                } else if (seekBar.getId() == R.id.colorPickerGreen) {
                    mGreen = progress;
                } else {
                    mBlue = progress;
                }
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void updatePreview() {
        // For example, channels 255, 128 and 0 give the opaque colour 0xFFFF8000.
        mPreview.setBackgroundColor(Color.rgb(mRed, mGreen, mBlue));
    }

    public int getRed() {
        return mRed;
    }

    public int getGreen() {
        return mGreen;
    }

    public int getBlue() {
        return mBlue;
    }
}
