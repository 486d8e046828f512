package activity.result.contract;

import a8.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.config.nz;

import r7.h_2;
import r7.i;
import r7.o_2;
import r7.r_2;

public final class RequestPermissionsContract extends ActivityResultContract<String[], Map<String, Boolean>> {

    @Override
    public Intent createIntent(Context context, String[] input) {
        nz.k(context, "context");
        nz.k(input, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        nz.i(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A non-OK code, missing intent or missing extra all give the same o_2.h result.
        if (resultCode != Activity.RESULT_OK) {
            return o_2.h;
        }
        if (intent == null) {
            return o_2.h;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return o_2.h;
        }
        List arrayList = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            boolean granted = true;
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; any other value is a
            // denial.
            if (grantResult != 0) {
                granted = false;
            }
            arrayList.add(Boolean.valueOf(granted));
        }
        // Pair each permission with its grant result
        List permissions = h_2.k(stringArrayExtra);
        Iterator permissionIterator = permissions.iterator();
        Iterator grantIterator = arrayList.iterator();
        List pairs = new ArrayList(Math.min(i.n(permissions, 10), i.n(arrayList, 10)));
        // Pairing stops at the shorter array, so unmatched permissions or results are dropped.
        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
            pairs.add(new Pair(permissionIterator.next(), grantIterator.next()));
        }
        return r_2.l(pairs);
    }

    @Override
    public SyncResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        nz.k(context, "context");
        nz.k(input, "input");
        // An empty request is answered at once without launching anything.
        if (input.length == 0) {
            return new SyncResult(o_2.h);
        }
        int i = 1;
        for (String permission : input) {
            // One permission not yet granted sends the whole request through the launched
            // activity.
            if (f0.a_2.a(context, permission) != 0) {
                i = 0;
                break;
            }
        }
        if (i == 0) {
            return null;
        }
        int capacity = d_2.f(input.length);
        // Never sized below 16.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String str : input) {
            linkedHashMap.put(str, Boolean.TRUE);
        }
        return new SyncResult(linkedHashMap);
    }
}
