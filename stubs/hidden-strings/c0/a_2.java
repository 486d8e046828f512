// Stand-in for the string-hiding library's lookup (minified c0.a_2). It decodes nothing: each key's
// value is a plain setting in hidden-strings.properties beside it, and a system property named by the
// key overrides it.
package c0;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class a_2 {
    public static String a(long key) {
        String name = Long.toString(key);
        String value = System.getProperty(name);
        if (value != null) return value;
        Properties settings = new Properties();
        try (InputStream in = a_2.class.getResourceAsStream("/hidden-strings.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("hidden-strings.properties unreadable", e);
        }
        return settings.getProperty(name);
    }
}
