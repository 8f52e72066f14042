/*
 * Gives typed access to the views of the R.layout.activity_setting layout through an abstract
 * data-binding class whose final fields each hold one view: text views, image views, layout
 * containers, two grids, two tab layouts, two pagers, a switch, a web view and a nested header
 * binding. The static bind and inflate methods do no view lookup themselves. They pass the layout
 * id to the data binding library, which produces the concrete binding and fills every field
 * through the constructor. Callers either inflate a new hierarchy or bind one that is already
 * inflated, then read the fields. Every field is final, so nothing here changes after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.cylalix.stream.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The object that bind and inflate return comes from the data binding mapper registered for
 * R.layout.activity_setting. The casts in those methods assume the mapper yields a subclass of
 * this abstract type for that layout id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and assigned once in the constructor, so a reference read
   * from it stays the same for the binding's lifetime. The NonNull marks tell callers they need no
   * null check.
   */
  @androidx.annotation.NonNull
  public final TextView textView1;

  @androidx.annotation.NonNull
  public final TextView textView2;

  @androidx.annotation.NonNull
  public final TextView textView3;

  @androidx.annotation.NonNull
  public final TextView textView4;

  @androidx.annotation.NonNull
  public final TextView textView5;

  @androidx.annotation.NonNull
  public final TextView textView6;

  @androidx.annotation.NonNull
  public final TextView textView7;

  @androidx.annotation.NonNull
  public final TextView textView8;

  /**
   * The single switch among the fields sits between textView8 and textView9, both in the field
   * list and in the constructor parameters, and callers must pass it in that slot.
   */
  @androidx.annotation.NonNull
  public final SwitchCompat switchCompat;

  @androidx.annotation.NonNull
  public final TextView textView9;

  @androidx.annotation.NonNull
  public final TextView textView10;

  @androidx.annotation.NonNull
  public final TextView textView11;

  @androidx.annotation.NonNull
  public final TextView textView12;

  @androidx.annotation.NonNull
  public final TextView textView13;

  @androidx.annotation.NonNull
  public final TextView textView14;

  @androidx.annotation.NonNull
  public final TextView textView15;

  @androidx.annotation.NonNull
  public final TextView textView16;

  @androidx.annotation.NonNull
  public final TextView textView17;

  @androidx.annotation.NonNull
  public final TextView textView18;

  @androidx.annotation.NonNull
  public final TextView textView19;

  @androidx.annotation.NonNull
  public final TextView textView20;

  @androidx.annotation.NonNull
  public final TextView textView21;

  @androidx.annotation.NonNull
  public final TextView textView22;

  @androidx.annotation.NonNull
  public final TextView textView23;

  @androidx.annotation.NonNull
  public final TextView textView24;

  @androidx.annotation.NonNull
  public final TextView textView25;

  @androidx.annotation.NonNull
  public final TextView textView26;

  @androidx.annotation.NonNull
  public final TextView textView27;

  @androidx.annotation.NonNull
  public final TextView textView28;

  /**
   * A leanback horizontal grid. It is a RecyclerView subclass, so it shows no items until the code
   * using this binding attaches an adapter.
   */
  @androidx.annotation.NonNull
  public final HorizontalGridView horizontalGridView;

  /**
   * imageView1 to imageView7 form one run of ImageView fields. imageView8 to imageView14 follow
   * the containers further down, so the numbering continues across both runs.
   */
  @androidx.annotation.NonNull
  public final ImageView imageView1;

  @androidx.annotation.NonNull
  public final ImageView imageView2;

  @androidx.annotation.NonNull
  public final ImageView imageView3;

  @androidx.annotation.NonNull
  public final ImageView imageView4;

  @androidx.annotation.NonNull
  public final ImageView imageView5;

  @androidx.annotation.NonNull
  public final ImageView imageView6;

  @androidx.annotation.NonNull
  public final ImageView imageView7;

  /**
   * Unlike its neighbours this is another binding rather than a View. The views of the included
   * header are reached through its own fields, and the constructor receives it already built.
   */
  @androidx.annotation.NonNull
  public final IncludeHeaderBinding headerBinding;

  /**
   * Nine LinearLayout, twelve ConstraintLayout and seven FrameLayout fields are mixed together
   * from here on. Each type keeps its own numbered series, so a suffix does not show where a
   * container sits among the containers of other types.
   */
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout1;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout2;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout1;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout2;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout3;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout4;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout5;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout6;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout3;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout1;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout4;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout7;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout5;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout2;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout6;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout8;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout3;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout7;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout4;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout5;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout6;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout7;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout8;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout9;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout10;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout9;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout11;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout12;

  @androidx.annotation.NonNull
  public final ImageView imageView8;

  @androidx.annotation.NonNull
  public final ImageView imageView9;

  @androidx.annotation.NonNull
  public final ImageView imageView10;

  @androidx.annotation.NonNull
  public final ImageView imageView11;

  @androidx.annotation.NonNull
  public final ImageView imageView12;

  @androidx.annotation.NonNull
  public final ImageView imageView13;

  @androidx.annotation.NonNull
  public final ImageView imageView14;

  @androidx.annotation.NonNull
  public final TextView textView29;

  /**
   * Two TabLayout fields, told apart only by their suffix, declared next to each other and passed
   * to the constructor in that order.
   */
  @androidx.annotation.NonNull
  public final TabLayout tabLayout1;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout2;

  /**
   * textView30 to textView58 are the last run of TextView fields. They continue the count after
   * textView29, so the series runs from 1 to 58 with no gaps across its four runs.
   */
  @androidx.annotation.NonNull
  public final TextView textView30;

  @androidx.annotation.NonNull
  public final TextView textView31;

  @androidx.annotation.NonNull
  public final TextView textView32;

  @androidx.annotation.NonNull
  public final TextView textView33;

  @androidx.annotation.NonNull
  public final TextView textView34;

  @androidx.annotation.NonNull
  public final TextView textView35;

  @androidx.annotation.NonNull
  public final TextView textView36;

  @androidx.annotation.NonNull
  public final TextView textView37;

  @androidx.annotation.NonNull
  public final TextView textView38;

  @androidx.annotation.NonNull
  public final TextView textView39;

  @androidx.annotation.NonNull
  public final TextView textView40;

  @androidx.annotation.NonNull
  public final TextView textView41;

  @androidx.annotation.NonNull
  public final TextView textView42;

  @androidx.annotation.NonNull
  public final TextView textView43;

  @androidx.annotation.NonNull
  public final TextView textView44;

  @androidx.annotation.NonNull
  public final TextView textView45;

  @androidx.annotation.NonNull
  public final TextView textView46;

  @androidx.annotation.NonNull
  public final TextView textView47;

  @androidx.annotation.NonNull
  public final TextView textView48;

  @androidx.annotation.NonNull
  public final TextView textView49;

  @androidx.annotation.NonNull
  public final TextView textView50;

  @androidx.annotation.NonNull
  public final TextView textView51;

  @androidx.annotation.NonNull
  public final TextView textView52;

  @androidx.annotation.NonNull
  public final TextView textView53;

  @androidx.annotation.NonNull
  public final TextView textView54;

  @androidx.annotation.NonNull
  public final TextView textView55;

  @androidx.annotation.NonNull
  public final TextView textView56;

  @androidx.annotation.NonNull
  public final TextView textView57;

  @androidx.annotation.NonNull
  public final TextView textView58;

  /**
   * The vertical counterpart of horizontalGridView. It is also a RecyclerView subclass and needs
   * an adapter before any items appear.
   */
  @androidx.annotation.NonNull
  public final VerticalGridView verticalGridView;

  /**
   * Two ViewPager2 fields. A ViewPager2 renders pages only from an adapter, so each stays empty
   * until one is set on it.
   */
  @androidx.annotation.NonNull
  public final ViewPager2 viewPager1;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager2;

  /**
   * The last constructor parameter and the last assignment. A WebView shows nothing until a URL or
   * content is loaded into it.
   */
  @androidx.annotation.NonNull
  public final WebView webView;

  /**
   * Stores each view in the field of the same name and passes the first three arguments to
   * ViewDataBinding. Only the parameter order matches arguments to fields, and most parameters
   * share the type TextView. Moving or swapping two of them still compiles but puts the wrong
   * views into the fields, so any change here must keep the exact sequence the caller passes.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      SwitchCompat switchCompat, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, HorizontalGridView horizontalGridView, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, IncludeHeaderBinding headerBinding,
      LinearLayout linearLayout1, LinearLayout linearLayout2,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, ConstraintLayout constraintLayout3, FrameLayout frameLayout1,
      ConstraintLayout constraintLayout4, LinearLayout linearLayout7,
      ConstraintLayout constraintLayout5, FrameLayout frameLayout2,
      ConstraintLayout constraintLayout6, LinearLayout linearLayout8, FrameLayout frameLayout3,
      ConstraintLayout constraintLayout7, FrameLayout frameLayout4, FrameLayout frameLayout5,
      FrameLayout frameLayout6, FrameLayout frameLayout7, ConstraintLayout constraintLayout8,
      ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10,
      LinearLayout linearLayout9, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout12, ImageView imageView8, ImageView imageView9,
      ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13,
      ImageView imageView14, TextView textView29, TabLayout tabLayout1, TabLayout tabLayout2,
      TextView textView30, TextView textView31, TextView textView32, TextView textView33,
      TextView textView34, TextView textView35, TextView textView36, TextView textView37,
      TextView textView38, TextView textView39, TextView textView40, TextView textView41,
      TextView textView42, TextView textView43, TextView textView44, TextView textView45,
      TextView textView46, TextView textView47, TextView textView48, TextView textView49,
      TextView textView50, TextView textView51, TextView textView52, TextView textView53,
      TextView textView54, TextView textView55, TextView textView56, TextView textView57,
      TextView textView58, VerticalGridView verticalGridView, ViewPager2 viewPager1,
      ViewPager2 viewPager2, WebView webView) {
    // Java requires this call first. ViewDataBinding keeps the binding component and the root
    // view, and it sizes its array of local field listeners by _localFieldCount, so 0 means no
    // observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference assignments with no null check. A null argument would end up in a
    // field marked NonNull.
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.switchCompat = switchCompat;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.horizontalGridView = horizontalGridView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    // The nested header binding is stored like the views. It is only kept here, not created or
    // re-bound.
    this.headerBinding = headerBinding;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.constraintLayout3 = constraintLayout3;
    this.frameLayout1 = frameLayout1;
    this.constraintLayout4 = constraintLayout4;
    this.linearLayout7 = linearLayout7;
    this.constraintLayout5 = constraintLayout5;
    this.frameLayout2 = frameLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.linearLayout8 = linearLayout8;
    this.frameLayout3 = frameLayout3;
    this.constraintLayout7 = constraintLayout7;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.frameLayout7 = frameLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout10 = constraintLayout10;
    this.linearLayout9 = linearLayout9;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.textView29 = textView29;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.verticalGridView = verticalGridView;
    this.viewPager1 = viewPager1;
    this.viewPager2 = viewPager2;
    this.webView = webView;
  }

  /**
   * Binds an already inflated hierarchy using the default component from DataBindingUtil, which is
   * null unless the app set one. The two-argument overload does the work.
   */
  public static ActivitySettingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Calls ViewDataBinding.bind with this layout's id so the library builds the matching concrete
    // binding for view. The cast holds only when the hierarchy under view was inflated from
    // R.layout.activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

  @androidx.annotation.NonNull
  public static ActivitySettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the component overload below with no parent and no attachment, so the new root
    // gets no layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivitySettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The same as the four-argument overload with the default component. When parent is given it
    // supplies layout params for the new root even if attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySettingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting through DataBindingUtil with the given
    // parent and attach flag, and the library builds the binding for the inflated views. The cast
    // assumes that binding is of this type.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, which gives the same result as the one-argument inflate but
    // with a component the caller chooses.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
