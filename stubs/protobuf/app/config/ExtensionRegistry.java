// Stand-in for the Mobile Ads SDK's protobuf-lite extension registry; not the real SDK. The messages
// here have no extensions, so it holds none.
package app.config;

public final class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
