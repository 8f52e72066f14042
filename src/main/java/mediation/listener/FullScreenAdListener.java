/*
 * Adds a load-success callback to AdEventListener.
 */
package mediation.listener;

@Deprecated
public interface FullScreenAdListener extends AdEventListener {

   void onAdLoaded();
}
