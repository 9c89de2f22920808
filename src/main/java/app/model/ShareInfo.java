/*
 * Serializable holder for share-related strings: footer, quotes, text, title, and the share
 * content that getShareContent returns.
 */
package app.model;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    public String footer;
    public String quotes;
    public String shareContent;
    public String text;
    public String title;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {

    }
}
