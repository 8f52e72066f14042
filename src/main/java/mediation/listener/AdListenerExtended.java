/*
 * Adds impression and metadata callbacks to AdEventListener.
 */
package mediation.listener;

import n.o0_2;

import ta.c0_2;

@Deprecated
public interface AdListenerExtended extends AdEventListener {

   void onAdImpression();

   void onAdMetadata(@o0_2 c0_2 metadata);
}
