/*
 * Holds typed references to the history screen's event image, relative layout and recycler list.
 * The constructor passes zero as the local field count to ViewDataBinding, so this binding tracks
 * no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  
  public final ImageView eventImage;
  
  public final StkRelativeLayout historyLayout;
  
  public final StkRecycleView historyList;
  
  public FragmentHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView eventImage, StkRelativeLayout historyLayout, StkRecycleView historyList) {
    super((Object) _bindingComponent, _root, 0);
    // Each view reference is final and is assigned exactly once, here, from the constructor
    // arguments.
    this.eventImage = eventImage;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
  }
}
