package co.za.alravik.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of the agent's jobs, taken from JSON. It is Serializable so that it can travel in an Intent,
 * which means every nested model is Serializable too.
 */
public class AgentJobDatum implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A number, so that a stage's share of it can be worked out.
     */
    @SerializedName("budget")
    @Expose
    private Double budget;
    @SerializedName("number_of_bids")
    @Expose
    private Integer numberOfBids;
    @SerializedName("avg_bids")
    @Expose
    private Double avgBids;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Start date "yyyy-MM-dd" and time "HH:mm:ss", joined with a space by the lists.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("category")
    @Expose
    private CategoryDatum category;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("last_chat_message")
    @Expose
    private ChatDataModel lastChatMessage;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Double getBudget() {
        return budget;
    }

    public Integer getNumberOfBids() {
        return numberOfBids;
    }

    public Double getAvgBids() {
        return avgBids;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getImage() {
        return image;
    }

    public CategoryDatum getCategory() {
        return category;
    }

    public Customer getCustomer() {
        return customer;
    }

    public ChatDataModel getLastChatMessage() {
        return lastChatMessage;
    }

    /**
     * The customer who posted the job.
     */
    public static class Customer implements Serializable {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("full_name")
        @Expose
        private String fullName;
        @SerializedName("avatar")
        @Expose
        private String avatar;

        public String getId() {
            return id;
        }

        public String getFullName() {
            return fullName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
