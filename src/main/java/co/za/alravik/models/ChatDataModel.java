/*
 * Holds one chat message as read from or written to JSON with Gson. SerializedName maps snake_case
 * keys such as is_seen and created_at onto the camel-case fields. Expose marks every field for
 * inclusion when Gson is set to require it. The sender is a nested SenderDataModel, and the class
 * is Serializable so a whole message can be passed as one object.
 */
package co.za.alravik.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatDataModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Boxed Boolean, so a missing is_seen key leaves null rather than false; callers must check
     * for null before unboxing.
     */
    @SerializedName("is_seen")
    @Expose
    private Boolean isSeen;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds (string, number, nested map
     * or null), and callers must check the type before using it.
     */
    @SerializedName("seen_at")
    @Expose
    private Object seenAt;
    @SerializedName("is_received")
    @Expose
    private Boolean isReceived;
    @SerializedName("received_at")
    @Expose
    private Object receivedAt;
    @SerializedName("sender")
    @Expose
    private SenderDataModel sender;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("sender_type")
    @Expose
    private String senderType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getIsSeen() {
        return isSeen;
    }

    public void setIsSeen(Boolean isSeen) {
        this.isSeen = isSeen;
    }

    public Object getSeenAt() {
        return seenAt;
    }

    public void setSeenAt(Object seenAt) {
        this.seenAt = seenAt;
    }

    public Boolean getIsReceived() {
        return isReceived;
    }

    public void setIsReceived(Boolean isReceived) {
        this.isReceived = isReceived;
    }

    public Object getReceivedAt() {
        return receivedAt;
    }

    public void setReceivedAt(Object receivedAt) {
        this.receivedAt = receivedAt;
    }

    /**
     * Null when the JSON has no sender key.
     */
    public SenderDataModel getSender() {
        return sender;
    }

    public void setSender(SenderDataModel sender) {
        this.sender = sender;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }
}
