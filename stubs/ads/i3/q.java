// Stand-in for the Mobile Ads SDK's remote flag reader (minified i3.q); not the real SDK.
package i3;

import app.config.bk;

public final class q {
    public static final q d = new q();
    public final Flags c = new Flags();

    public static final class Flags {
        /** The flag's value; no server here, so its default. */
        public Object a(bk flag) {
            return flag.b;
        }
    }
}
