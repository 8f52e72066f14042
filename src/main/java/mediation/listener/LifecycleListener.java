/*
 * Callbacks for pause, resume and destroy events.
 */
package mediation.listener;

@Deprecated
public interface LifecycleListener {

   void onPause();

   void onResume();

   void onDestroy();
}
