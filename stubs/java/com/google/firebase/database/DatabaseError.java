// Stand-in for Firebase's Realtime Database error (not served here). The in-memory database never
// fails, so none is made; the listeners' onCancelled still takes it.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
