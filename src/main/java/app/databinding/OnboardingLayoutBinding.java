/*
 * Gives typed access to the views of the lb_onboarding_fragment layout through plain id lookups.
 * inflate builds the view tree, attaches it to a parent if asked, and hands the root to bind. bind
 * finds each required child by id in a fixed order and calls the constructor only if every one is
 * present; the constructor then stores them in final fields. The first id that cannot be found
 * stops the lookups and is reported by resource name in a NullPointerException. The root is stored
 * twice, as rootView and rootView2, and the included header is wrapped in its own
 * IncludeHeaderLogoBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.PagingIndicator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cylalix.stream.R;

/**
 * Final and implements ViewBinding, whose getRoot here returns the RelativeLayout at the top of
 * the layout.
 */
public final class OnboardingLayoutBinding implements ViewBinding {
  /**
   * The layout root itself; getRoot returns it, and rootView2 refers to the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnIAgree;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView buttonStart;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout deviceTypeContainerLayout;

  @NonNull
  public final FrameLayout foregroundContainer;

  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final ImageView imgTv;

  /**
   * Binding for the included header layout, built in bind from the view found under the
   * includeHeaderLayout id.
   */
  @NonNull
  public final IncludeHeaderLogoBinding includeHeaderLayout;

  @NonNull
  public final LinearLayout llAllSet;

  @NonNull
  public final LinearLayout llAnimatedView;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayout llLangSelection;

  @NonNull
  public final ConstraintLayout llMobile;

  @NonNull
  public final ConstraintLayout llPrivacyPolicy;

  @NonNull
  public final ConstraintLayout llTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final FrameLayout navigatorContainer;

  /**
   * The same RelativeLayout as rootView: bind casts the root it was given instead of searching for
   * a child, so this field never takes the missing-id path.
   */
  @NonNull
  public final RelativeLayout rootView2;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final PagingIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final ImageView shieldLoader;

  @NonNull
  public final TextView textIns;

  @NonNull
  public final ImageView tickMobile;

  @NonNull
  public final ImageView tickTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt1StreamAppConsent;

  @NonNull
  public final TextView txtIAgreeMsg;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtTv;

  /**
   * Stores the references without checking them; bind confirms each view exists before it calls
   * this, so building the object directly skips that check.
   */
  public OnboardingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout backgroundContainer,
      @NonNull TextView btnCancel, @NonNull TextView btnExit, @NonNull TextView btnIAgree,
      @NonNull TextView btnOk, @NonNull TextView buttonStart,
      @NonNull FrameLayout contentContainer, @NonNull TextView description,
      @NonNull LinearLayout deviceTypeContainerLayout,
      @NonNull FrameLayout foregroundContainer, @NonNull ImageView imgMobile,
      @NonNull ImageView imgTv, @NonNull IncludeHeaderLogoBinding includeHeaderLayout,
      @NonNull LinearLayout llAllSet, @NonNull LinearLayout llAnimatedView,
      @NonNull LinearLayout llDeviceType, @NonNull LinearLayout llExplore,
      @NonNull LinearLayout llLangSelection, @NonNull ConstraintLayout llMobile,
      @NonNull ConstraintLayout llPrivacyPolicy, @NonNull ConstraintLayout llTv,
      @NonNull ImageView logo, @NonNull ImageView mainIcon,
      @NonNull FrameLayout navigatorContainer, @NonNull RelativeLayout rootView2,
      @NonNull LinearLayout pageContainer, @NonNull PagingIndicator pageIndicator,
      @NonNull RecyclerView recyclerLanguage, @NonNull ImageView shieldLoader,
      @NonNull TextView textIns, @NonNull ImageView tickMobile, @NonNull ImageView tickTv,
      @NonNull TextView title, @NonNull TextView txt1StreamAppConsent,
      @NonNull TextView txtIAgreeMsg, @NonNull TextView txtMobile, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backgroundContainer = backgroundContainer;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.btnIAgree = btnIAgree;
    this.btnOk = btnOk;
    this.buttonStart = buttonStart;
    this.contentContainer = contentContainer;
    this.description = description;
    this.deviceTypeContainerLayout = deviceTypeContainerLayout;
    this.foregroundContainer = foregroundContainer;
    this.imgMobile = imgMobile;
    this.imgTv = imgTv;
    this.includeHeaderLayout = includeHeaderLayout;
    this.llAllSet = llAllSet;
    this.llAnimatedView = llAnimatedView;
    this.llDeviceType = llDeviceType;
    this.llExplore = llExplore;
    this.llLangSelection = llLangSelection;
    this.llMobile = llMobile;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTv = llTv;
    this.logo = logo;
    this.mainIcon = mainIcon;
    this.navigatorContainer = navigatorContainer;
    this.rootView2 = rootView2;
    this.pageContainer = pageContainer;
    this.pageIndicator = pageIndicator;
    this.recyclerLanguage = recyclerLanguage;
    this.shieldLoader = shieldLoader;
    this.textIns = textIns;
    this.tickMobile = tickMobile;
    this.tickTv = tickTv;
    this.title = title;
    this.txt1StreamAppConsent = txt1StreamAppConsent;
    this.txtIAgreeMsg = txtIAgreeMsg;
    this.txtMobile = txtMobile;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that inflate produced or that bind was given.
    return rootView;
  }

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent layout params; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built from it, but never attaches here: with
    // true, inflate would return parent rather than the layout root, and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.lb_onboarding_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, after inflation; a null parent with attachToParent true
      // throws a NullPointerException at this call.
      parent.addView(root);
    }
    // A missing view makes bind throw, so when inflate returns, every field is set.
    return bind(root);
  }

  @NonNull
  public static OnboardingLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup below sets id first and breaks out of this block on a null result, which skips
    // the constructor call; only passing every check reaches the return.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches the descendants of rootView, and its generic return type comes
      // from the variable, so a view of another class under this id throws ClassCastException at
      // the assignment instead of yielding null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.background_container;
      FrameLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      // Field names are the camel-case form of the ids, so btn_cancel becomes btnCancel; the
      // lookup itself must use the id exactly as the layout declares it.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnIAgree;
      TextView btnIAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnIAgree == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.button_start;
      TextView buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.deviceTypeContainerLayout;
      LinearLayout deviceTypeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeContainerLayout == null) {
        break missingId;
      }

      id = R.id.foreground_container;
      FrameLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.imgMobile;
      ImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.imgTv;
      ImageView imgTv = ViewBindings.findChildViewById(rootView, id);
      if (imgTv == null) {
        break missingId;
      }

      id = R.id.includeHeaderLayout;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // wraps it so the header's own views are reachable through one object.
      View includeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderLayout == null) {
        break missingId;
      }
      // Runs as soon as the header view is found, before the remaining lookups take place.
      IncludeHeaderLogoBinding binding_includeHeaderLayout = IncludeHeaderLogoBinding.bind(includeHeaderLayout);

      id = R.id.llAllSet;
      LinearLayout llAllSet = ViewBindings.findChildViewById(rootView, id);
      if (llAllSet == null) {
        break missingId;
      }

      id = R.id.llAnimatedView;
      LinearLayout llAnimatedView = ViewBindings.findChildViewById(rootView, id);
      if (llAnimatedView == null) {
        break missingId;
      }

      id = R.id.llDeviceType;
      LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceType == null) {
        break missingId;
      }

      id = R.id.llExplore;
      LinearLayout llExplore = ViewBindings.findChildViewById(rootView, id);
      if (llExplore == null) {
        break missingId;
      }

      id = R.id.llLangSelection;
      LinearLayout llLangSelection = ViewBindings.findChildViewById(rootView, id);
      if (llLangSelection == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      // Typed ConstraintLayout although most ll-prefixed views here are LinearLayouts; the view
      // under ll_mobile must be a ConstraintLayout for this assignment to succeed.
      ConstraintLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      ConstraintLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      ConstraintLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.navigator_container;
      FrameLayout navigatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigatorContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so it cannot take the missing-id path, but a root
      // that is not a RelativeLayout throws ClassCastException at this point, after the earlier
      // lookups have passed.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.page_container;
      LinearLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PagingIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.shieldLoader;
      ImageView shieldLoader = ViewBindings.findChildViewById(rootView, id);
      if (shieldLoader == null) {
        break missingId;
      }

      id = R.id.text_ins;
      TextView textIns = ViewBindings.findChildViewById(rootView, id);
      if (textIns == null) {
        break missingId;
      }

      id = R.id.tickMobile;
      ImageView tickMobile = ViewBindings.findChildViewById(rootView, id);
      if (tickMobile == null) {
        break missingId;
      }

      id = R.id.tickTv;
      ImageView tickTv = ViewBindings.findChildViewById(rootView, id);
      if (tickTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt1StreamAppConsent;
      TextView txt1StreamAppConsent = ViewBindings.findChildViewById(rootView, id);
      if (txt1StreamAppConsent == null) {
        break missingId;
      }

      id = R.id.txtIAgreeMsg;
      TextView txtIAgreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtIAgreeMsg == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // Last required id; reaching the return below means every lookup succeeded.
      id = R.id.txtTv;
      TextView txtTv = ViewBindings.findChildViewById(rootView, id);
      if (txtTv == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and again as rootView2, so both fields
      // name one object.
      return new OnboardingLayoutBinding((RelativeLayout) rootView, animationView,
          backgroundContainer, btnCancel, btnExit, btnIAgree, btnOk, buttonStart, contentContainer,
          description, deviceTypeContainerLayout, foregroundContainer, imgMobile, imgTv,
          binding_includeHeaderLayout, llAllSet, llAnimatedView, llDeviceType, llExplore,
          llLangSelection, llMobile, llPrivacyPolicy, llTv, logo, mainIcon, navigatorContainer,
          rootView2, pageContainer, pageIndicator, recyclerLanguage, shieldLoader, textIns,
          tickMobile, tickTv, title, txt1StreamAppConsent, txtIAgreeMsg, txtMobile, txtTv);
    }
    // Reached only through a break, with id still holding the failing lookup. For example, if
    // btn_ok is absent, id equals R.id.btn_ok and getResourceName gives its full name in
    // package:type/entry form. Only the first missing id is reported, because the lookups stop at
    // the first break.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind receive it without any
    // declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
