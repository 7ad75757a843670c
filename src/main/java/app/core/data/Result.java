/*
 * Models a loading, success or failure outcome that may carry a value of type T. Success keeps its
 * argument, while Loading and Failure both store null. For example, new Success(5) passes mask 2,
 * and 2 & 1 is 0, so value becomes 5.
 */
package app.core.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
    public final T value;

    public static final class Loading<T> extends Result<T> {
        public Loading(Object value, int mask) {
            super(null, null, 2);
        }
    }

    // Bit 0 of the mask marks a value that was left out; it then becomes null.
    public Result(Object value, String message, int mask) {
        this.value = (T) ((mask & 1) != 0 ? null : value);
    }

    public Result(Object value, String message, DefaultConstructorMarker marker) {
        this.value = (T) value;
    }

    public static final class Success<T> extends Result<T> {
        public Success(T t) {
            super(t, null, 2);
        }
    }

    public static final class Failure<T> extends Result<T> {
        public Failure(String message, Object value, int mask) {
            // Failure goes through the marker constructor with a null value, so its message is
            // checked only after super has already run.
            super(null, message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
