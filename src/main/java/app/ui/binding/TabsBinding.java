/*
 * Abstract binding for a tabbed screen that exposes its TabLayout, Toolbar and ViewPager2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  /**
   * Stores the three views that the subclass's constructor pulled from mapBindings slots 2, 1 and
   * 3.
   */
  public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
