/*
 * Holds a tb.i_2 so that a() passes it to the object it receives, cast to tb.a_2; b() does
 * nothing.
 */
package module;

public final class ListenerNotifier implements com.google.android.gms.common.api.internal.f_2.b_2 {
    public final tb.i_2 listener;

    @Override
    public final void b() {
    }

    public ListenerNotifier(ListenerRegistration listenerRegistration, tb.i_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void a(Object thisObject) {
        ((tb.a_2) thisObject).a(listener);
    }
}
