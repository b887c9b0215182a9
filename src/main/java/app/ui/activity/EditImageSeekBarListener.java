/*
 * Feeds the editor's saturation, brightness and contrast seek bars into EditImageActivity: each
 * progress change stores one value, then calls refreshEditImage to redraw the preview.
 */
package app.ui.activity;

import android.widget.SeekBar;

import gzqf.chmao.ihusb.R;

public final class EditImageSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditImageActivity activity;

    public EditImageSeekBarListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sbSaturation:
                // Saturation and brightness take progress as a fraction, e.g. 150 becomes 1.5F,
                // while contrast gets the raw progress.
                EditImageActivity.setSaturation(activity, progress / 100.0F);
                break;
            case R.id.sbBrightness:
                EditImageActivity.setBrightness(activity, progress / 100.0F);
                break;
            case R.id.sbContrast:
                EditImageActivity.setContrast(activity, progress);
                break;
        }
        // Only the three known bars refresh, so a seek bar with any other id changes nothing.
        switch (seekBar.getId()) {
            case R.id.sbBrightness:
            case R.id.sbContrast:
            case R.id.sbSaturation:
                EditImageActivity.refreshEditImage(activity);
        }
    }
    
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
