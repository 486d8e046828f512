// Stand-in for the Mobile Ads SDK's request converter (minified i3.s3_2); not the real SDK.
package i3;

import android.content.Context;

import java.util.List;

public final class s3_2 {
    public static final s3_2 a = new s3_2();

    /** Turns request data into the request the loaders take, stamped with the app's package. */
    public Request a(Context context, i2 data) {
        return new Request(context.getPackageName(), data.testDevices);
    }

    public static final class Request {
        public final String packageName;
        public final List<String> testDevices;

        Request(String packageName, List<String> testDevices) {
            this.packageName = packageName;
            this.testDevices = testDevices;
        }
    }
}
