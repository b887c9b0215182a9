package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {
    public final StkRelativeLayout a;
    public final SmartRefreshLayout b;
    public final RoundImageView c;
    public final RoundImageView d;
    public final RoundImageView e;
    public final ImageView f;
    public final StkLinearLayout g;
    public final StkLinearLayout h;
    public final StkRecycleView i;
    public final TextView j;

    public ActivityWallpaperBinding(DataBindingComponent _bindingComponent, View _root,
            StkRelativeLayout a,
            SmartRefreshLayout b,
            RoundImageView c,
            RoundImageView d,
            RoundImageView e,
            ImageView f,
            StkLinearLayout g,
            StkLinearLayout h,
            StkRecycleView i,
            TextView j) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
