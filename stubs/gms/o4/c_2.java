// Stand-in for Play services' parcel helper (minified o4.c_2); not the real SDK. The code reads only
// its flag a: the flags a parcelable is written with (none).
package o4;

public final class c_2 {
    public static final int a = 0;

    private c_2() {
    }
}
