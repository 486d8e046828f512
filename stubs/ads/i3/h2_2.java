// Stand-in for the Mobile Ads SDK's request data builder (minified i3.h2_2); not the real SDK.
package i3;

import java.util.ArrayList;
import java.util.List;

public final class h2_2 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
