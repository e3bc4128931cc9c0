/*
 * Implements r3.b_2 and o_2 with a() returning null and close, getDatabaseName, q0 and
 * setWriteAheadLoggingEnabled all throwing via throw null. EmptyHelper has no members, and
 * StubStatement's single close() throws the same way.
 */
package app.dispatch;

import app.dispatch.o_2;

public final class StubDatabase implements r3.b_2, o_2 {
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final r3.a_2 q0() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }

    @Override
    public final r3.b_2 a() {
        return null;
    }

    public static final class EmptyHelper implements r3.e_2 {
    }

    public static final class StubStatement implements r3.a_2 {
        @Override
        public final void close() {
            throw null;
        }
    }
}
