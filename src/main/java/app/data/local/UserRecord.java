/*
 * Plain record mapped to and from Firebase Realtime Database. The no-argument constructor and
 * public fields let Firebase fill it, @PropertyName fixes the stored keys, and
 * @IgnoreExtraProperties skips unknown keys instead of failing. uid has no annotation, so it is
 * stored under its field name.
 */
package app.data.local;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

@IgnoreExtraProperties
public class UserRecord {

    public String uid;

    @PropertyName("username")
    public String username;

    @PropertyName("gender")
    public String gender;

    @PropertyName("count")
    public long count;

    public UserRecord() {
        // Empty constructor for Firebase deserialization
    }

    public UserRecord(String uid, String username, String gender , long count) {
        this.uid = uid;
        this.username = username;
        this.gender = gender;
        this.count = count;
    }


}
