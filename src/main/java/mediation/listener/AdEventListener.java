/*
 * Callbacks for an ad's click, close, load failure, leave-application and open events.
 */
package mediation.listener;

import n.o0_2;

@Deprecated
public interface AdEventListener {

   void onAdClicked();

   void onAdClosed();

   @Deprecated
   void onAdFailedToLoadCode(int errorCode);

   void onAdFailedToLoadError(@o0_2 ga.a_2 error);

   void onAdLeftApplication();

   void onAdOpened();
}
