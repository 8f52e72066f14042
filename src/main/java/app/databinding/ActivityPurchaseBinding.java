/*
 * Declares the data-binding class for the activity_purchase layout, with one public field for each
 * view the layout exposes: a nested header binding, three ConstraintLayout sections, twenty-five
 * text labels and four plain views. Callers get an instance from the static inflate or bind
 * methods. Each of these passes the layout id to the ViewDataBinding library routines, which build
 * the view tree and return the binding. The overloads that take no component fill in
 * DataBindingUtil's default component and then delegate to the component-taking overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylalix.stream.R;

/**
 * The class is abstract, so code obtains instances through the static inflate and bind methods
 * rather than with new, and those methods hand back whatever the library creates for this layout
 * id.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a raw view, so header children are reached
   * through headerInclude's own fields.
   */
  @NonNull
  public final IncludeHeaderLogoBinding headerInclude;

  @NonNull
  public final AppCompatTextView labelEight;

  @NonNull
  public final AppCompatTextView labelEighteen;

  @NonNull
  public final AppCompatTextView labelEleven;

  @NonNull
  public final AppCompatTextView labelFifteen;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFourteen;

  @NonNull
  public final AppCompatTextView labelNine;

  @NonNull
  public final AppCompatTextView labelNineteen;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelSeven;

  @NonNull
  public final AppCompatTextView labelSeventeen;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final AppCompatTextView labelSixteen;

  @NonNull
  public final AppCompatTextView labelTen;

  @NonNull
  public final AppCompatTextView labelThirteen;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelTwelve;

  @NonNull
  public final AppCompatTextView labelTwenty;

  @NonNull
  public final AppCompatTextView labelTwentyFive;

  @NonNull
  public final AppCompatTextView labelTwentyFour;

  @NonNull
  public final AppCompatTextView labelTwentyOne;

  @NonNull
  public final AppCompatTextView labelTwentyThree;

  @NonNull
  public final AppCompatTextView labelTwentyTwo;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutTwo;

  /**
   * view through view4 are held as plain View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameters are positional and ordered differently from the fields (views first, then the
   * header, the layouts, then the labels), so a caller must follow this signature, not the field
   * order. Each argument is stored once in the matching final field.
   */
  public ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, View view2, View view3, View view4, IncludeHeaderLogoBinding headerInclude,
      ConstraintLayout layoutOne, ConstraintLayout layoutThree, ConstraintLayout layoutTwo,
      AppCompatTextView labelEight,
      AppCompatTextView labelEighteen, AppCompatTextView labelEleven, AppCompatTextView labelFifteen,
      AppCompatTextView labelFive, AppCompatTextView labelFour, AppCompatTextView labelFourteen,
      AppCompatTextView labelNine, AppCompatTextView labelNineteen, AppCompatTextView labelOne,
      AppCompatTextView labelSeven, AppCompatTextView labelSeventeen, AppCompatTextView labelSix,
      AppCompatTextView labelSixteen, AppCompatTextView labelTen, AppCompatTextView labelThirteen,
      AppCompatTextView labelThree, AppCompatTextView labelTwelve, AppCompatTextView labelTwenty,
      AppCompatTextView labelTwentyFive, AppCompatTextView labelTwentyFour,
      AppCompatTextView labelTwentyOne, AppCompatTextView labelTwentyThree,
      AppCompatTextView labelTwentyTwo, AppCompatTextView labelTwo) {
    // The superclass keeps the binding component, the root view and the count of observable local
    // fields; the binding's own view fields are assigned after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.labelEight = labelEight;
    this.labelEighteen = labelEighteen;
    this.labelEleven = labelEleven;
    this.labelFifteen = labelFifteen;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelFourteen = labelFourteen;
    this.labelNine = labelNine;
    this.labelNineteen = labelNineteen;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSeventeen = labelSeventeen;
    this.labelSix = labelSix;
    this.labelSixteen = labelSixteen;
    this.labelTen = labelTen;
    this.labelThirteen = labelThirteen;
    this.labelThree = labelThree;
    this.labelTwelve = labelTwelve;
    this.labelTwenty = labelTwenty;
    this.labelTwentyFive = labelTwentyFive;
    this.labelTwentyFour = labelTwentyFour;
    this.labelTwentyOne = labelTwentyOne;
    this.labelTwentyThree = labelTwentyThree;
    this.labelTwentyTwo = labelTwentyTwo;
    this.labelTwo = labelTwo;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) fills in the default component and calls inflate(inflater,
    // component), which inflates with a null root and attachToRoot false, so the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in, so a null default
    // component reaches the library unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_purchase into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout's own root becomes the binding root and layout
    // params from a parent are not applied.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the two-argument form does the
    // work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call is checked against R.layout.activity_purchase, and its result is cast
    // to this type.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }
}
