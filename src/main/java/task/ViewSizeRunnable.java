package task;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import app.ui.activity.EditImageActivity;

import flc.ast.databinding.ActivityEditImageBinding;

/**
 * Posted once the edit preview is laid out: sizes the edit area to the picture as the preview
 * shows it fitted, so that a capture of the edit area holds the picture alone.
 */
public final class ViewSizeRunnable implements Runnable {
    public final EditImageActivity activity;
    public final int type;

    public ViewSizeRunnable(EditImageActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        ActivityEditImageBinding binding = activity.mDataBinding;
        Bitmap bitmap = EditImageActivity.getEditBitmap(activity);
        int width = binding.relativeLayout.getWidth();
        int height = binding.relativeLayout.getHeight();
        if (bitmap == null || width == 0 || height == 0) {
            return;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        ViewGroup.LayoutParams params = binding.editArea.getLayoutParams();
        params.width = Math.round(bitmap.getWidth() * scale);
        params.height = Math.round(bitmap.getHeight() * scale);
        binding.editArea.setLayoutParams(params);
    }
}
