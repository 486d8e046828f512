// Stand-in for the Mobile Ads SDK's request data (minified i3.i2); not the real SDK.
package i3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i2 {
    final List<String> testDevices;

    public i2(h2_2 builder) {
        testDevices = Collections.unmodifiableList(new ArrayList<>(builder.d));
    }
}
