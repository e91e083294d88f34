/*
 * Gson fills both fields by their JSON keys, and a key the reply lacks leaves its field null.
 */
package co.za.alravik.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GET agent/jobs/{job_id}/stages: {"success": true, "data": [stage, ...]}.
 */
public class AgentJobStageModel {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<StageDatum> data;

    public Boolean getSuccess() {
        return success;
    }

    /**
     * Returns null, not an empty list, when "data" is absent.
     */
    public List<StageDatum> getData() {
        return data;
    }
}
