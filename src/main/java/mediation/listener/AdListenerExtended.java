package mediation.listener;

import androidx.annotation.NonNull;
import ta.c0_2;

@Deprecated
public interface AdListenerExtended extends AdEventListener {

   void onAdImpression();

   /**
    * Metadata arrives separately from impression and must not be null.
    */
   void onAdMetadata(@NonNull c0_2 metadata);
}
