/*
 * Adds a callback that hands over the loaded ad View.
 */
package mediation.listener;

import android.view.View;

import n.o0_2;

@Deprecated
public interface AdViewListener extends AdEventListener {

   void onAdViewReady(@o0_2 View adView);
}
