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
    public PersonCompat(PersonCompatBuilder builder) {
        this.name = builder.name;
        this.icon = builder.icon;
        this.uri = builder.uri;
        this.key = builder.key;
        this.bot = builder.bot;
        this.important = builder.important;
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
         * The icon is converted by the platform Icon's type: a resource icon is rebuilt from package
         * and id, URI and adaptive-bitmap URI icons keep a URI string, and any other type is
         * wrapped with type -1.
         */
        public static PersonCompat fromPerson(Person person) {
            PersonCompat.PersonCompatBuilder personBuilder = new PersonCompat.PersonCompatBuilder();
            personBuilder.name = person.getName();
            IconCompat icon = null;
            if (person.getIcon() != null) {
                Icon platformIcon = person.getIcon();
                Objects.requireNonNull(platformIcon);
                int type = platformIcon.getType();
                if (type == Icon.TYPE_RESOURCE) {
                    // Resource icon: rebuilt from its package and resource id
                    icon = IconCompat.createWithResource(null, platformIcon.getResPackage(), platformIcon.getResId());
                } else if (type == Icon.TYPE_URI || type == Icon.TYPE_URI_ADAPTIVE_BITMAP) {
                    // URI icons keep their URI as a string
                    Uri uri = platformIcon.getUri();
                    // Throws NullPointerException if a URI-type icon reports no URI.
                    Objects.requireNonNull(uri);
                    String uriString = uri.toString();
                    Objects.requireNonNull(uriString);
                    // The original type is kept: a URI icon stays a URI icon, an adaptive one adaptive.
                    icon = type == Icon.TYPE_URI ? IconCompat.createWithContentUri(uriString)
                            : IconCompat.createWithAdaptiveBitmapContentUri(uriString);
                } else {
                    // Any other icon is wrapped as it is, with the platform Icon kept under type -1.
                    icon = IconCompat.createFromIcon(platformIcon);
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
         * The icon goes through toIcon() only when present, and other null fields pass to the builder
         * as they are.
         */
        public static Person toPerson(PersonCompat person) {
            return new Person.Builder()
                    .setName(person.name)
                    .setIcon(person.icon != null ? person.icon.toIcon() : null)
                    .setUri(person.uri)
                    .setKey(person.key)
                    .setBot(person.bot)
                    .setImportant(person.important)
                    .build();
        }
    }
}
