// Stand-in for Firebase Realtime Database's IgnoreExtraProperties (not served): on a class read with
// DataSnapshot.getValue(Class), children that match no field are skipped (as they always are here).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
