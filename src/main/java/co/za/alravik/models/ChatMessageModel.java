/*
 * Gson fills the one field from the "data" key, and getData returns null, not an empty list, when
 * the key is missing.
 */
package co.za.alravik.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GET agent/jobs/{job_id}/chat/messages: {"data": [message, ...]}.
 */
public class ChatMessageModel {

    @SerializedName("data")
    @Expose
    private List<ChatDataModel> data;

    public List<ChatDataModel> getData() {
        return data;
    }
}
