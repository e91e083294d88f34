/*
 * A read-only value that Gson fills from JSON by the keys in the annotations; it has no setters,
 * so it only carries what the server sent.
 */
package co.za.alravik.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A customer's rating of the agent on one job.
 */
public class AgentRatingModel {

    /**
     * A boxed Double, so a rating without "total" gives null rather than 0.
     */
    @SerializedName("total")
    @Expose
    private Double total;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("created_from")
    @Expose
    private String createdFrom;
    /**
     * The job and the customer arrive as plain strings here, not as nested objects.
     */
    @SerializedName("job")
    @Expose
    private String job;
    @SerializedName("customer")
    @Expose
    private String customer;
    @SerializedName("customer_avatar")
    @Expose
    private String customerAvatar;

    public Double getTotal() {
        return total;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedFrom() {
        return createdFrom;
    }

    public String getJob() {
        return job;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomerAvatar() {
        return customerAvatar;
    }
}
