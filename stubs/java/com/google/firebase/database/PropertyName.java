// Stand-in for Firebase Realtime Database's PropertyName (not served): the child name a field is read
// from and written to by getValue(Class) and setValue(Object).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read only on fields here; Firebase also honors it on getters and setters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
