/*
 * Defines a typed contract: createIntent turns an input into a launch Intent, parseResult turns a
 * result code and Intent into an output, and getSynchronousResult can give an immediate answer but
 * returns null here.
 */
package activity.result.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    public SyncResult<O> getSynchronousResult(Context context, I input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public static final class SyncResult<T> {
        /**
         * Holds the immediate answer. A null SyncResult, not a null value, means there is no
         * immediate answer.
         */
        public final T value;

        public SyncResult(T value) {
            this.value = value;
        }
    }
}
