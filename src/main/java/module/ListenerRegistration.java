/*
 * Wraps an f_2 registration; g() hands each progress listener to it through d(), wrapped in a new
 * ListenerNotifier.
 */
package module;

public final class ListenerRegistration extends j_2 {
    public final com.google.android.gms.common.api.internal.f_2 registration;

    public ListenerRegistration(com.google.android.gms.common.api.internal.f_2 listenerRegistration) {
        registration = listenerRegistration;
    }

    @Override
    public final void g(tb.i_2 progressListener) {
        registration.d(new ListenerNotifier(this, progressListener));
    }
}
