// Stand-in for Play services' telemetry feature set (minified o4.d_2); not the real SDK.
package o4;

public final class d_2 {
    /** The client telemetry feature. */
    public static final z3.d_2 a = new z3.d_2("client_telemetry", 1L);
    /** Every feature the telemetry client asks for. */
    public static final z3.d_2[] b = {a};

    private d_2() {
    }
}
