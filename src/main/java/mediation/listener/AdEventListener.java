package mediation.listener;

import androidx.annotation.NonNull;
@Deprecated
public interface AdEventListener {

   void onAdClicked();

   void onAdClosed();

   @Deprecated
   void onAdFailedToLoadCode(int errorCode);

   void onAdFailedToLoadError(@NonNull ga.a_2 error);

   void onAdLeftApplication();

   void onAdOpened();
}
