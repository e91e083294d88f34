package co.za.alravik.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A category below another, with its count of open jobs.
 */
public class Subcategory {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("jobs_count")
    @Expose
    private Integer jobsCount;

    public String getName() {
        return name;
    }

    public Integer getJobsCount() {
        return jobsCount;
    }
}
