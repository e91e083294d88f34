package co.za.alravik.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A job category with its count of open jobs. Serializable because a job carries its category.
 */
public class CategoryDatum implements Serializable {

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
