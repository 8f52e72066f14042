/*
 * Implements the four g_2 callbacks by throwing UnsupportedOperationException, so a subclass must
 * override each callback it expects to receive, and any other call fails at once.
 */
package module;

import com.google.android.gms.common.api.Status;

import n.q0_2;

public class ModuleStubCallback extends g_2 {
    @Override
    public void X0(Status status, @q0_2 tb.g_2 response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void h(Status status, @q0_2 tb.e_2 response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void r1(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void u1(Status status, @q0_2 tb.b_2 response) {
        throw new UnsupportedOperationException();
    }
}
