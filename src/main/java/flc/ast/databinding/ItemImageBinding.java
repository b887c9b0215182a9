/*
 * Holds an item_image row's two views: roundImage, mapped from id image, receives the photo, and
 * selectImage, from id ivSelect, is the check mark that ImageAdapter toggles.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final RoundImageView roundImage;
    public final ImageView selectImage;

    public ItemImageBinding(DataBindingComponent _bindingComponent, View _root,
            RoundImageView roundImage,
            ImageView selectImage) {
        // 0: no observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.roundImage = roundImage;
        this.selectImage = selectImage;
    }
}
