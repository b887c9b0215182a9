/* Stand-in for the image-zoom library's base zoomable image view (outside code that can't be had): fits or leaves the image unscaled; zooming is not implemented. */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouchBase extends AppCompatImageView {
    public enum DisplayType {
        NONE, FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context) {
        super(context);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        setScaleType(type == DisplayType.FIT_TO_SCREEN ? ScaleType.FIT_CENTER : ScaleType.CENTER);
    }

    /** This stand-in never zooms, so the image stays as setDisplayType fits it whatever is passed. */
    public void setScaleEnabled(boolean enabled) {
    }
}
