/*
 * Stand-in for Firebase Realtime Database's DatabaseError (not served here): why a listener was
 * cancelled. The in-memory database never cancels one.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
