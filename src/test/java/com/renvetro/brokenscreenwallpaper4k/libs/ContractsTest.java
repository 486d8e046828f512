/*
 * Exercises the activity-result contracts and the PersonCompat converter against Robolectric's
 * application. RequestPermissionsContract is checked three ways: the request intent it builds, how
 * it turns a returned intent into a map of permission to granted, and when it answers at once
 * without a launch. IntentPassthroughContract must hand its intent through untouched and wrap the
 * result code and data. PersonCompatConverter must round-trip a platform Person and map each icon
 * kind to the matching IconCompat type.
 */
package com.renvetro.brokenscreenwallpaper4k.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Person;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import androidx.activity.result.ActivityResult;
import androidx.core.graphics.drawable.IconCompat;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import activity.result.contract.IntentPassthroughContract;
import activity.result.contract.RequestPermissionsContract;
import app.person.PersonCompat;

/** The activity-result contracts and PersonCompat. */
@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String CONTACTS = "android.permission.READ_CONTACTS";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for each test, so every test gets its own contract.
     */
    private final RequestPermissionsContract permissions = new RequestPermissionsContract();

    @Test
    public void requestPermissionsIntentAndResults() {
        String[] asked = {CAMERA, CONTACTS};
        Intent request = permissions.createIntent(app, asked);
        // The action string is checked literally, because the result intent below uses the
        // matching extra keys.
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.getAction());

        Intent result = new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", asked)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{0, -1});
        // Grant results are matched to the names by index: 0 at index 0 marks CAMERA as granted,
        // and -1 at index 1 marks CONTACTS as denied.
        Map<String, Boolean> granted = permissions.parseResult(Activity.RESULT_OK, result);
        assertEquals(Map.of(CAMERA, true, CONTACTS, false), granted);
        // A cancelled result, or an OK result with no extras, yields an empty map rather than null
        // or an exception.
        assertTrue(permissions.parseResult(Activity.RESULT_CANCELED, result).isEmpty());
        assertTrue(permissions.parseResult(Activity.RESULT_OK, new Intent()).isEmpty());
    }

    @Test
    public void synchronousResultOnlyWhenAllGranted() {
        String[] asked = {CAMERA, CONTACTS};
        // Asking for no permissions answers at once with an empty map.
        assertTrue(permissions.getSynchronousResult(app, new String[0]).value.isEmpty());
        shadowOf(app).grantPermissions(CAMERA);
        // With only CAMERA granted there is no synchronous answer, so the request would have to go
        // through a launch.
        assertNull(permissions.getSynchronousResult(app, asked));
        shadowOf(app).grantPermissions(CONTACTS);
        // Once both are granted, the answer is immediate and marks each one true.
        assertEquals(Map.of(CAMERA, true, CONTACTS, true), permissions.getSynchronousResult(app, asked).value);
    }

    @Test
    public void intentPassesThroughAndResultIsWrapped() {
        IntentPassthroughContract contract = new IntentPassthroughContract();
        Intent intent = new Intent("x");
        assertSame(intent, contract.createIntent(app, intent));
        // The result keeps the code and the very intent passed in.
        ActivityResult result = contract.parseResult(Activity.RESULT_OK, intent);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(intent, result.getData());
    }

    @Test
    public void personConvertsBothWaysWithIconsByType() {
        // Each field set here is checked after converting to PersonCompat and back, and resource
        // id 7 must survive both directions.
        Person person = new Person.Builder().setName("Ann").setKey("k").setUri("tel:1").setBot(true)
                .setIcon(Icon.createWithResource("com.renvetro.brokenscreenwallpaper4k", 7)).build();
        PersonCompat compat = PersonCompat.PersonCompatConverter.fromPerson(person);
        assertEquals("Ann", compat.name);
        assertEquals(IconCompat.TYPE_RESOURCE, compat.icon.getType());
        assertEquals(7, compat.icon.getResId());
        Person back = PersonCompat.PersonCompatConverter.toPerson(compat);
        assertEquals("k", back.getKey());
        assertEquals("tel:1", back.getUri());
        assertTrue(back.isBot());
        assertEquals(7, back.getIcon().getResId());

        // A content-URI icon maps to TYPE_URI, and an adaptive-bitmap URI maps to
        // TYPE_URI_ADAPTIVE_BITMAP with its URI string kept.
        assertEquals(IconCompat.TYPE_URI, iconOf(Icon.createWithContentUri("content://a/1")).getType());
        IconCompat adaptive = iconOf(Icon.createWithAdaptiveBitmapContentUri("content://a/2"));
        assertEquals(IconCompat.TYPE_URI_ADAPTIVE_BITMAP, adaptive.getType());
        assertEquals("content://a/2", adaptive.getUri().toString());
        // Any other icon is wrapped as it is.
        Icon bitmap = Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        assertSame(bitmap, iconOf(bitmap).toIcon());
    }

    /**
     * Builds a Person holding only the given icon and returns the icon its PersonCompat receives,
     * so each icon case takes one line.
     */
    private static IconCompat iconOf(Icon icon) {
        return PersonCompat.PersonCompatConverter.fromPerson(new Person.Builder().setIcon(icon).build()).icon;
    }
}
