package app.config;

public final class Constants {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading this field makes sure BaseConstants is initialized first.
        int value = BaseConstants.VALUE;
    }
}
