package mediation.listener;

import android.view.View;

import androidx.annotation.NonNull;
@Deprecated
public interface AdViewListener extends AdEventListener {

   /**
    * Delivers the loaded view, which is never null by annotation.
    */
   void onAdViewReady(@NonNull View adView);
}
