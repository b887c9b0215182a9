/*
 * Loads the device's photos through MediaLoadManager in doBackground and, in accept, hides the
 * loading dialog and puts the returned list into the image adapter.
 */
package app.ui.activity;

import com.stark.picselect.config.PhotoConfig;
import com.stark.picselect.utils.MediaLoadManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class LoadImagesCallback implements RxUtil.Callback {
    public final SelectImageActivity activity;

    public LoadImagesCallback(SelectImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List images = (List) obj;
        activity.hideDialog();
        // setNewInstance replaces the adapter's list instead of appending, so reloading does not
        // duplicate entries.
        SelectImageActivity.getImageAdapter(activity).setNewInstance(images);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoadManager.loadAllMedia(activity.mContext, PhotoConfig.Mode.PHOTO));
    }
}
