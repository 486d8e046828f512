// Stand-in for Play services' TelemetryData (minified c4.p_2); not the real SDK.
package c4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Invocations are kept as plain name strings and written bare, while Play services' TelemetryData
 * keeps MethodInvocation objects in a SafeParcelable layout.
 */
public final class p_2 implements Parcelable {
    /** Telemetry config version. */
    public final int a;
    /** Logged method invocations, one name each. */
    public final List<String> b;

    public p_2(int configVersion, List<String> invocations) {
        this.a = configVersion;
        this.b = invocations;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeStringList(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<p_2> CREATOR = new Creator<p_2>() {
        @Override
        public p_2 createFromParcel(Parcel in) {
            int version = in.readInt();
            ArrayList<String> invocations = in.createStringArrayList();
            return new p_2(version, invocations);
        }

        @Override
        public p_2[] newArray(int size) {
            return new p_2[size];
        }
    };
}
