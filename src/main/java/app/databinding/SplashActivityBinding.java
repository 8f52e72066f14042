/*
 * Declares the typed views of the splash screen as fields for a concrete subclass to fill through
 * the constructor: loading, version, status, message and footer texts, a remember checkbox,
 * container and root layouts, logo, background and brand images, two animation views and a
 * full-screen video view. The inflate overloads route to inflateInternal with the activity_splash
 * layout, and the bind overloads route to ViewDataBinding.bind with the same id. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cylalix.stream.R;
import com.cylalix.stream.views.FullScreenVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * The fourteen view parameters are matched by position, and several share a type, five of them
   * TextViews. A subclass that swaps two of them still compiles but binds the wrong views.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText, TextView versionText, AppCompatCheckBox rememberCheckBox,
      FrameLayout splashContainer, ConstraintLayout rootLayout, ImageView logoImage,
      ImageView backgroundImage, ImageView brandImage, LottieAnimationView splashAnimation,
      LottieAnimationView loadingAnimation, TextView statusText, TextView messageText,
      TextView footerText, FullScreenVideoView videoView) {
    // Base setup runs first with the local field count; the view fields are assigned only
    // afterwards, each exactly once because they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.versionText = versionText;
    this.rememberCheckBox = rememberCheckBox;
    this.splashContainer = splashContainer;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.brandImage = brandImage;
    this.splashAnimation = splashAnimation;
    this.loadingAnimation = loadingAnimation;
    this.statusText = statusText;
    this.messageText = messageText;
    this.footerText = footerText;
    this.videoView = videoView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so root and attachToRoot reach the library unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_splash into root, attaches it when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached view tree.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_splash; the id lets the library choose
    // the matching binding.
    return (SplashActivityBinding)bind(component, view, R.layout.activity_splash);
  }
}
