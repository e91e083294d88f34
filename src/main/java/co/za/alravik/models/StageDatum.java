/*
 * Holds one stage record read from JSON by Gson and passes it between Android components as a
 * Parcelable. Gson fills the fields by the JSON keys named in @SerializedName, and the getters and
 * setters give plain access. writeToParcel, readFromParcel and CREATOR move the eight fields
 * through a Parcel in one fixed order.
 */
package co.za.alravik.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StageDatum implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("number")
    @Expose
    private Integer number;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("percentage")
    @Expose
    private Integer percentage;
    @SerializedName("completed_by_agent")
    @Expose
    private Boolean completedByAgent;
    @SerializedName("completed_by_customer")
    @Expose
    private Boolean completedByCustomer;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Gives Gson a no-argument constructor to call before it sets the fields.
     */
    public StageDatum() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public Boolean getCompletedByAgent() {
        return completedByAgent;
    }

    public void setCompletedByAgent(Boolean completedByAgent) {
        this.completedByAgent = completedByAgent;
    }

    public Boolean getCompletedByCustomer() {
        return completedByCustomer;
    }

    public void setCompletedByCustomer(Boolean completedByCustomer) {
        this.completedByCustomer = completedByCustomer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The write order is id, percentage, status, title, number, description, completedByAgent,
     * completedByCustomer, and readFromParcel must match it exactly. This order differs from the
     * field declarations, so follow this list, not the class layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // writeValue writes a type tag before the value, so null is kept and readValue can tell
        // which type to rebuild.
        dest.writeValue(percentage);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeValue(number);
        dest.writeString(description);
        dest.writeValue(completedByAgent);
        dest.writeValue(completedByCustomer);
    }

    /**
     * The wrappers are written as values, so a number, percentage or flag missing from the JSON
     * comes back null.
     */
    private void readFromParcel(Parcel in) {
        id = in.readString();
        // The cast holds because this position was written by writeValue with an Integer or null.
        // A different read order here would throw ClassCastException or mix up fields.
        percentage = (Integer) in.readValue(Integer.class.getClassLoader());
        status = in.readString();
        title = in.readString();
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        description = in.readString();
        completedByAgent = (Boolean) in.readValue(Boolean.class.getClassLoader());
        completedByCustomer = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * CREATOR rebuilds instances through this constructor.
     */
    public StageDatum(Parcel in) {
        readFromParcel(in);
    }
    /**
     * Android requires this static CREATOR field to unparcel StageDatum objects, both single items
     * and arrays.
     */
    public static final Creator<StageDatum> CREATOR = new Creator<StageDatum>() {

        public StageDatum createFromParcel(Parcel in) {
            return new StageDatum(in);
        }

        public StageDatum[] newArray(int size) {
            return new StageDatum[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
