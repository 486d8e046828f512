package app.person;

import android.app.Person;
import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

/**
 * Compatibility class for {@link android.app.Person}.
 */
public class PersonCompat {
    /**
     * Each field mirrors the android.app.Person property of the same name and may be null, except
     * the two booleans.
     */
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;

    /**
     * Copies the builder fields one by one without checks, so null values carry over unchanged.
     */
    public PersonCompat(PersonCompatBuilder b) {
        this.name = b.name;
        this.icon = b.icon;
        this.uri = b.uri;
        this.key = b.key;
        this.bot = b.bot;
        this.important = b.important;
    }

    /**
     * Holds the values passed to the {@link PersonCompat} constructor.
     */
    public static class PersonCompatBuilder {
        public CharSequence name;
        public IconCompat icon;
        public String uri;
        public String key;
        public boolean bot;
        public boolean important;
    }

    public static class PersonCompatConverter {
        /**
         * The icon is converted by the type code from IconCompat.a_2.c: 2 is rebuilt from package
         * and id, 4 and 6 keep a URI string, and any other code is wrapped with type -1.
         */
        public static PersonCompat fromPerson(Person person) {
            PersonCompat.PersonCompatBuilder personBuilder = new PersonCompat.PersonCompatBuilder();
            personBuilder.name = person.getName();
            IconCompat icon = null;
            if (person.getIcon() != null) {
                Icon platformIcon = person.getIcon();
                Objects.requireNonNull(platformIcon);
                int type = IconCompat.a_2.c(platformIcon);
                if (type == 2) {
                    // Resource icon: rebuilt from its package and resource id
                    icon = IconCompat.b(null, IconCompat.a_2.b(platformIcon), IconCompat.a_2.a(platformIcon));
                } else if (type == 4 || type == 6) {
                    // URI icons keep their URI as a string
                    Uri uri = IconCompat.a_2.d(platformIcon);
                    // Throws NullPointerException if a URI-type icon reports no URI.
                    Objects.requireNonNull(uri);
                    String uriString = uri.toString();
                    Objects.requireNonNull(uriString);
                    // The original type code is kept, so 4 stays 4 and 6 stays 6.
                    icon = new IconCompat(type);
                    icon.b = uriString;
                } else {
                    // Any other icon is wrapped as it is
                    icon = new IconCompat(-1);
                    // Stores the platform Icon object itself in b under type -1.
                    icon.b = platformIcon;
                }
            }
            personBuilder.icon = icon;
            personBuilder.uri = person.getUri();
            personBuilder.key = person.getKey();
            personBuilder.bot = person.isBot();
            personBuilder.important = person.isImportant();
            return new PersonCompat(personBuilder);
        }

        /**
         * The icon goes through g() only when present, and other null fields pass to the builder
         * as they are.
         */
        public static Person toPerson(PersonCompat person) {
            return new Person.Builder()
                    .setName(person.name)
                    .setIcon(person.icon != null ? person.icon.g() : null)
                    .setUri(person.uri)
                    .setKey(person.key)
                    .setBot(person.bot)
                    .setImportant(person.important)
                    .build();
        }
    }
}
