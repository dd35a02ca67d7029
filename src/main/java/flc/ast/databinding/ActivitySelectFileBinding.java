/*
 * Base binding for the file picker screen. It exposes the back button, tab strip, Next label and
 * ViewPager that SelectFileActivity uses, each stored once in a final field. The 0 passed to
 * ViewDataBinding registers no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.StkTextView;

public abstract class ActivitySelectFileBinding extends ViewDataBinding {
  public final ImageView ivSelectFileBack;

  public final TabLayout tbSelectFileTab;

  public final StkTextView tvSelectFileNext;

  public final ViewPager vpViewPager;

  public ActivitySelectFileBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivSelectFileBack, TabLayout tbSelectFileTab, StkTextView tvSelectFileNext,
      ViewPager vpViewPager) {
    super((Object) _bindingComponent, _root, 0);
    this.ivSelectFileBack = ivSelectFileBack;
    this.tbSelectFileTab = tbSelectFileTab;
    this.tvSelectFileNext = tvSelectFileNext;
    this.vpViewPager = vpViewPager;
  }
}
