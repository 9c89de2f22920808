/*
 * Serializable result that carries a text message and a flag saying whether the reported operation
 * succeeded.
 */
package app.model;

import java.io.Serializable;

public class MessageResult implements Serializable {
    public String message;
    public boolean success;

    public MessageResult(String message, boolean success) {
        this.message = message;
        this.success = success;
    }
}
