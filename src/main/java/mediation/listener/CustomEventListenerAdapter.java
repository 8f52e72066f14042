/*
 * Forwards each AdViewListener event to a k_2 listener, passing the owning CustomEventAdapter as
 * the first argument, after first sending a message naming the event to zzcgn.zze. Both fields are
 * set once in the constructor, so one instance always links a single adapter to a single listener.
 */
package mediation.listener;

import android.view.View;

import bc.d0_2;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.zzcgn;

import ta.k_2;

@d0_2
public final class CustomEventListenerAdapter implements AdViewListener {
   public final CustomEventAdapter adapter;
   public final k_2 listener;

   /**
    * The integer and error variants send the same message and both end in
    * listener.onAdFailedToLoad, differing only in the argument passed on.
    */
   @Override
   public final void onAdFailedToLoadCode(int errorCode) {
      zzcgn.zze("Custom event adapter called onAdFailedToLoad.");
      listener.onAdFailedToLoad(adapter, errorCode);
   }

   @Override
   public final void onAdFailedToLoadError(ga.a_2 error) {
      zzcgn.zze("Custom event adapter called onAdFailedToLoad.");
      listener.onAdFailedToLoad(adapter, error);
   }

   @Override
   public final void onAdViewReady(View adView) {
      zzcgn.zze("Custom event adapter called onAdLoaded.");
      // The view goes to CustomEventAdapter.a before listener.onAdLoaded runs, so that call has
      // already finished by the time the listener hears of the load.
      CustomEventAdapter.a(adapter, adView);
      listener.onAdLoaded(adapter);
   }

   @Override
   public final void onAdClicked() {
      zzcgn.zze("Custom event adapter called onAdClicked.");
      listener.onAdClicked(adapter);
   }

   @Override
   public final void onAdClosed() {
      zzcgn.zze("Custom event adapter called onAdClosed.");
      listener.onAdClosed(adapter);
   }

   @Override
   public final void onAdLeftApplication() {
      zzcgn.zze("Custom event adapter called onAdLeftApplication.");
      listener.onAdLeftApplication(adapter);
   }

   @Override
   public final void onAdOpened() {
      zzcgn.zze("Custom event adapter called onAdOpened.");
      listener.onAdOpened(adapter);
   }

   public CustomEventListenerAdapter(CustomEventAdapter adapter, k_2 listener) {
      this.adapter = adapter;
      this.listener = listener;
   }
}
