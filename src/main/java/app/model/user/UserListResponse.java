/*
 * Gson model returned by both user-list GET calls. It has a success flag, a page of users whose
 * name, gender and count all arrive as strings, and a next_page string for paging.
 */
package app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse {
    @Expose
    @SerializedName("user")
    public List<UserItem> users;
    @Expose
    @SerializedName("next_page")
    public String nextPage;
    @Expose
    @SerializedName("success")
    public boolean success;

    public static class UserItem {
        @Expose
        @SerializedName("count")
        public String count;
        @Expose
        @SerializedName("gender")
        public String gender;
        @Expose
        @SerializedName("user_name")
        public String userName;
    }
}
