package co.za.alravik.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An open job listed under a category.
 */
public class CategoryJobDatum {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("budget")
    @Expose
    private Double budget;
    @SerializedName("number_of_bids")
    @Expose
    private Integer numberOfBids;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("start_time")
    @Expose
    private String startTime;

    public String getTitle() {
        return title;
    }

    public Double getBudget() {
        return budget;
    }

    public Integer getNumberOfBids() {
        return numberOfBids;
    }

    public String getAddress() {
        return address;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }
}
