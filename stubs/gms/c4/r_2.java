// Stand-in for Play services' telemetry logging options (minified c4.r_2); not the real SDK.
package c4;

public final class r_2 {
    /** API name sent with each request, or null. */
    public final String b;

    public r_2(String api) {
        this.b = api;
    }
}
