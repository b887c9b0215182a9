/*
 * Holds typed references to a filter item's round image, linear layout and name text. The
 * constructor passes zero as the local field count, so no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemMyFilterBinding extends ViewDataBinding {
  
  public final RoundImageView filterImage;
  
  public final StkLinearLayout filterLayout;
  
  public final TextView filterName;
  
  public ItemMyFilterBinding(DataBindingComponent _bindingComponent, View _root,
      RoundImageView filterImage, StkLinearLayout filterLayout, TextView filterName) {
    // Each view passed in is stored in a final field once the parent constructor has returned.
    super((Object) _bindingComponent, _root, 0);
    this.filterImage = filterImage;
    this.filterLayout = filterLayout;
    this.filterName = filterName;
  }
}
