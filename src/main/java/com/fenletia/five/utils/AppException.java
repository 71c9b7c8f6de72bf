/*
 * Checked exception that wraps a cause with a user-facing message; the recorder uses it to report
 * failures.
 */
package com.fenletia.five.utils;

public class AppException extends Exception {

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
