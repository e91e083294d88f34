/*
 * Holds one stage of a job and lets Android pass it between components as a Parcel. writeToParcel
 * writes the six fields in a fixed order, and the Parcel constructor, used by CREATOR, reads them
 * back through readFromParcel in that same order. That order (id, stageAmount, stageId,
 * stageStatus, stageTitle, nbrOfDays) differs from the order in which the fields are declared.
 */
package co.za.alravik.models;

import android.os.Parcel;
import android.os.Parcelable;

public class JobStage implements Parcelable {
    private long id;
    private String stageTitle;
    private int stageId;
    private double stageAmount;
    private int nbrOfDays;
    private String stageStatus;

    public JobStage(long id, String stageTitle, int stageId, double stageAmount, int nbrOfDays, String stageStatus) {
        this.id = id;
        this.stageTitle = stageTitle;
        this.stageId = stageId;
        this.stageAmount = stageAmount;
        this.nbrOfDays = nbrOfDays;
        this.stageStatus = stageStatus;
    }

    /**
     * Leaves every field at its default: 0 for numbers and null for the two strings.
     */
    public JobStage() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStageTitle() {
        return stageTitle;
    }

    public void setStageTitle(String stageTitle) {
        this.stageTitle = stageTitle;
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public double getStageAmount() {
        return stageAmount;
    }

    public void setStageAmount(double stageAmount) {
        this.stageAmount = stageAmount;
    }

    public int getNbrOfDays() {
        return nbrOfDays;
    }

    public void setNbrOfDays(int nbrOfDays) {
        this.nbrOfDays = nbrOfDays;
    }

    public String getStageStatus() {
        return stageStatus;
    }

    public void setStageStatus(String stageStatus) {
        this.stageStatus = stageStatus;
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes long, double, int, String, String, int; readFromParcel must read the same types
        // in the same order, or every later value is misread.
        dest.writeLong(id);
        dest.writeDouble(stageAmount);
        dest.writeInt(stageId);
        dest.writeString(stageStatus);
        dest.writeString(stageTitle);
        dest.writeInt(nbrOfDays);
    }

    /**
     * Mirrors writeToParcel step for step; changing one side without the other shifts the fields
     * onto the wrong values.
     */
    private void readFromParcel(Parcel parcel) {
        id = parcel.readLong();
        stageAmount = parcel.readDouble();
        stageId = parcel.readInt();
        stageStatus = parcel.readString();
        stageTitle = parcel.readString();
        nbrOfDays = parcel.readInt();
    }

    public JobStage(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Android finds this through the public static field named CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<JobStage> CREATOR = new Parcelable.Creator<JobStage>() {
        public JobStage createFromParcel(Parcel in) {
            return new JobStage(in);
        }

        // Returns an array of the requested size with every slot still null.
        public JobStage[] newArray(int size) {
            return new JobStage[size];
        }
    };
}
