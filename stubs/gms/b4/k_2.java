// Stand-in for Play services' task API call (minified b4.k_2, with its builder a_2); not the real SDK.
package b4;

public final class k_2<A, R> {
    /** The remote call to run on the connected client. */
    public final j_2 a;
    /** Whether missing features may be resolved by the host (kept; the stand-in host resolves none). */
    public final boolean b;
    /** Features the client's service must offer; null when none. */
    public final z3.d_2[] c;

    private k_2(j_2 remoteCall, boolean autoResolve, z3.d_2[] features) {
        this.a = remoteCall;
        this.b = autoResolve;
        this.c = features;
    }

    public static final class a_2<A, R> {
        public j_2 a;
        public boolean b = true;
        public z3.d_2[] c;

        public k_2<A, R> a() {
            c4.m_2.h(a, "execute parameter required");
            return new k_2<>(a, b, c);
        }
    }
}
