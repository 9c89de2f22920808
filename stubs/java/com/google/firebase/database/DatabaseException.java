// Stand-in for Firebase Realtime Database's DatabaseException (not served): thrown when a value can't
// be converted to the class asked for, or written.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }
}
