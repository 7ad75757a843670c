/*
 * Wraps an outcome as one of two nested final subclasses: Success holding a value of type T, or
 * Error holding only a message. The abstract base holds no state. Each subclass defines equality
 * and hashing by its single field, with nulls allowed.
 */
package app.result;

import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result <T> {

    public Result() {
    }

    public static final class Success <T> extends Result<T> {

        public final T data;

        public Success(T data) {
            super();
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The check ignores the type parameter, which is erased at runtime, so a Success
            // wrapping "a" equals any Success wrapping an equal value, whatever T each was
            // declared with.
            if (o instanceof Result.Success) {
                Result.Success it = (Result.Success) o;
                if (Intrinsics.areEqual(this.data, it.data)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            T data = this.data;
            // A null payload hashes to 0; a Success of "a" hashes to 97, the String hash.
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return StringUtils.startBuilder("Success(data=").append(this.data).append(")").toString();
        }
    }

    /**
     * Carries only a message, so an Error of any type parameter can stand for a failed Result.
     */
    public static final class Error<T> extends Result<T> {

        public final String errorMessage;

        public Error(String errorMessage) {
            super();
            this.errorMessage = errorMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof Result.Error) {
                Result.Error it = (Result.Error) o;
                // Two Errors with null messages count as equal.
                if (Intrinsics.areEqual(errorMessage, it.errorMessage)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            String errorMessage = this.errorMessage;
            // Error(null) hashes to 0, matching the equals above.
            return errorMessage != null ? errorMessage.hashCode() : 0;
        }

        @Override
        public String toString() {
            return StringUtils.appendTwo(StringUtils.startBuilder("Error(errorMessage="), errorMessage, ")");
        }
    }
}
