/*
 * Holds the categories page's views, each set once by the constructor in the order
 * DataBinderMapperImpl passes them for fragment_type. Every field name differs from its id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentTypeBinding extends ViewDataBinding {
    /**
     * Mapped from id emptyView; eventContainer comes from event1.
     */
    public final ImageView noNetworkLayout;
    public final StkRelativeLayout eventContainer;
    /**
     * Mapped from id freshLayout, and contentLayout from linearLayout.
     */
    public final SmartRefreshLayout refreshLayout;
    public final StkLinearLayout contentLayout;
    /**
     * Mapped from id rvImage, while typeList comes from rvType; reordering the mapper's last two
     * arguments would swap the two lists.
     */
    public final StkRecycleView imageList;
    public final StkRecycleView typeList;

    public FragmentTypeBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView noNetworkLayout,
            StkRelativeLayout eventContainer,
            SmartRefreshLayout refreshLayout,
            StkLinearLayout contentLayout,
            StkRecycleView imageList,
            StkRecycleView typeList) {
        // 0: no observable local fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.noNetworkLayout = noNetworkLayout;
        this.eventContainer = eventContainer;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.imageList = imageList;
        this.typeList = typeList;
    }
}
