/*
 * Serializable bundle for a name-meaning result. It holds the user's name and gender together with
 * the title text, emoji, share text and a count. The constructor's titleText goes into title,
 * meaning into description, and shareContent into shareText.
 */
package app.model;

import java.io.Serializable;

public class ProfileData implements Serializable {
    public String description;
    public String emoji;
    public String gender;
    public String name;
    public String shareText;
    public int count;
    public String title;

    public ProfileData(String userName, String quotes, String gender, String titleText, String emoji, String meaning, String shareContent, int count) {
        this.name = userName;
        this.gender = gender;
        this.title = titleText;
        this.emoji = emoji;
        this.description = meaning;
        this.shareText = shareContent;
        this.count = count;
    }

    public String getName() {
        return name;
    }
}
