/*
 * Abstract image-item binding with no fields. It passes its component, root and field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeImageBinding extends ViewDataBinding {
  
  public ItemTypeImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
