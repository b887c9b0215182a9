/*
 * Holds the 30 views of the image editor layout as final fields, each set once by the constructor.
 * DataBinderMapperImpl looks every view up by id and passes them in parameter order, so a field
 * receives whatever view sits in its position there. Several field names differ from their ids, as
 * noted below. No observable data is bound.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityEditImageBinding extends ViewDataBinding {
    /**
     * The mapper's argument in this position is the view with id StkRelativeLayout.
     */
    public final StkLinearLayout functionPanel;
    /**
     * Mapped from id customPaintView; the view with id paintView goes to graffitiPanel instead.
     */
    public final CustomPaintView paintView;
    /**
     * Mapped from id cutView, and editPanel below from id editView.
     */
    public final StkRelativeLayout editArea;
    public final StkLinearLayout editPanel;
    /**
     * Mapped from id event1, and ivImage from id imageView.
     */
    public final StkRelativeLayout eventContainer;
    public final ImageViewTouch ivImage;
    public final ImageView ivBack;
    public final ImageView ivCenter;
    public final ImageView ivClose;
    /**
     * Mapped from id ivEditView.
     */
    public final ImageViewTouch ivEditImage;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final ImageView ivSave;
    /**
     * Mapped from id ivStickerView.
     */
    public final StickerView stickerView;
    public final ImageView ivSure;
    /**
     * Mapped from id llSetView.
     */
    public final StkLinearLayout adjustPanel;
    public final StkLinearLayout graffitiPanel;
    public final StkRelativeLayout relativeLayout;
    /**
     * Mapped from id rvBrushColor; rvFilter, rvSticker, the seek bars and the text views keep
     * their id names.
     */
    public final RecyclerView rvColor;
    public final RecyclerView rvFilter;
    public final RecyclerView rvSticker;
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;
    public final TextView tvAdjust;
    public final TextView tvColor;
    public final TextView tvEraser;
    public final TextView tvFilter;
    public final TextView tvGraffiti;
    public final TextView tvStickers;

    public ActivityEditImageBinding(DataBindingComponent _bindingComponent, View _root,
            StkLinearLayout functionPanel,
            CustomPaintView paintView,
            StkRelativeLayout editArea,
            StkLinearLayout editPanel,
            StkRelativeLayout eventContainer,
            ImageViewTouch ivImage,
            ImageView ivBack,
            ImageView ivCenter,
            ImageView ivClose,
            ImageViewTouch ivEditImage,
            ImageView ivLeft,
            ImageView ivRight,
            ImageView ivSave,
            StickerView stickerView,
            ImageView ivSure,
            StkLinearLayout adjustPanel,
            StkLinearLayout graffitiPanel,
            StkRelativeLayout relativeLayout,
            RecyclerView rvColor,
            RecyclerView rvFilter,
            RecyclerView rvSticker,
            SeekBar sbBrightness,
            SeekBar sbContrast,
            SeekBar sbSaturation,
            TextView tvAdjust,
            TextView tvColor,
            TextView tvEraser,
            TextView tvFilter,
            TextView tvGraffiti,
            TextView tvStickers) {
        // The Object cast selects ViewDataBinding's (Object, View, int) constructor; 0 tells it
        // the binding tracks no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.functionPanel = functionPanel;
        this.paintView = paintView;
        this.editArea = editArea;
        this.editPanel = editPanel;
        this.eventContainer = eventContainer;
        this.ivImage = ivImage;
        this.ivBack = ivBack;
        this.ivCenter = ivCenter;
        this.ivClose = ivClose;
        this.ivEditImage = ivEditImage;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivSave = ivSave;
        this.stickerView = stickerView;
        this.ivSure = ivSure;
        this.adjustPanel = adjustPanel;
        this.graffitiPanel = graffitiPanel;
        this.relativeLayout = relativeLayout;
        this.rvColor = rvColor;
        this.rvFilter = rvFilter;
        this.rvSticker = rvSticker;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvAdjust = tvAdjust;
        this.tvColor = tvColor;
        this.tvEraser = tvEraser;
        this.tvFilter = tvFilter;
        this.tvGraffiti = tvGraffiti;
        this.tvStickers = tvStickers;
    }
}
