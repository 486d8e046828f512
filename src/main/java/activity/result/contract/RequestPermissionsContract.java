/*
 * Requests a set of permissions. createIntent packs the permission names into a request Intent,
 * parseResult rebuilds a name-to-granted map from the returned extras, and getSynchronousResult
 * skips the request when every permission is already held. The same extra key carries the names
 * out and back, so parseResult reads the names from the result Intent rather than from the
 * original input.
 */
package activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RequestPermissionsContract extends ActivityResultContract<String[], Map<String, Boolean>> {

    @Override
    public Intent createIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A non-OK code, missing intent or missing extra all give the same empty map.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        // Grant results become booleans in their original order, so index i still matches
        // permission name i.
        List grants = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            boolean granted = true;
            // Any grant result other than PERMISSION_GRANTED is a denial.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
            grants.add(Boolean.valueOf(granted));
        }
        // Pair each permission with its grant result
        List permissions = ArraysKt.asList(stringArrayExtra);
        Iterator permissionIterator = permissions.iterator();
        Iterator grantIterator = grants.iterator();
        // Pairing stops at the shorter list, so arrays of unequal length lose their extra entries.
        // With 3 names and 2 results, the map has 2 entries.
        List pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissions, 10), CollectionsKt.collectionSizeOrDefault(grants, 10)));
        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
            pairs.add(new Pair(permissionIterator.next(), grantIterator.next()));
        }
        // If a permission name repeats, toMap keeps the last pair for it.
        return MapsKt.toMap(pairs);
    }

    @Override
    public SyncResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request is answered at once with an empty map, and nothing is launched.
        if (input.length == 0) {
            return new SyncResult(MapsKt.emptyMap());
        }
        boolean allGranted = true;
        for (String permission : input) {
            // The loop stops at the first permission not yet granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            // Null means no immediate answer, so the caller must go through createIntent and
            // parseResult.
            return null;
        }
        int capacity = MapsKt.mapCapacity(input.length);
        // The capacity comes from mapCapacity with a floor of 16. LinkedHashMap keeps the input
        // order, and repeated names collapse to one entry.
        Map results = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String permission : input) {
            results.put(permission, Boolean.TRUE);
        }
        return new SyncResult(results);
    }
}
