/*
 * Gives typed access to a colour card and the relative layout around it. Zero is passed as the
 * local field count, so the binding watches no observable fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemBrushColorBinding extends ViewDataBinding {
  
  public final CardView colorCard;
  
  public final StkRelativeLayout colorRoot;
  
  public ItemBrushColorBinding(DataBindingComponent _bindingComponent, View _root,
      CardView colorCard, StkRelativeLayout colorRoot) {
    // The component is cast to Object to match the ViewDataBinding constructor that takes a plain
    // Object.
    super((Object) _bindingComponent, _root, 0);
    this.colorCard = colorCard;
    this.colorRoot = colorRoot;
  }
}
