/*
 * Abstract wallpaper-item binding that declares no views. It passes its three constructor
 * arguments straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLikeWallpaperBinding extends ViewDataBinding {
  
  public ItemLikeWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
