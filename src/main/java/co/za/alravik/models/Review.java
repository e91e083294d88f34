/*
 * Carries a job title, average rating, bid amount, day count and review text between Android
 * components as a Parcelable. writeToParcel and readFromParcel walk the five fields in one fixed
 * order, and CREATOR rebuilds an instance through the Parcel constructor.
 */
package co.za.alravik.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Review implements Parcelable {

    private String jobTitle;
    private float avgRate;
    private double bidAmount;
    private int nbrOfDays;
    private String review;

    public Review(String jobTitle, float avgRate, double bidAmount, int nbrOfDays, String review) {
        this.jobTitle = jobTitle;
        this.avgRate = avgRate;
        this.bidAmount = bidAmount;
        this.nbrOfDays = nbrOfDays;
        this.review = review;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public float getAvgRate() {
        return avgRate;
    }

    public void setAvgRate(float avgRate) {
        this.avgRate = avgRate;
    }

    public double getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(double bidAmount) {
        this.bidAmount = bidAmount;
    }

    public int getNbrOfDays() {
        return nbrOfDays;
    }

    public void setNbrOfDays(int nbrOfDays) {
        this.nbrOfDays = nbrOfDays;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobTitle);
        dest.writeFloat(avgRate);
        dest.writeDouble(bidAmount);
        dest.writeInt(nbrOfDays);
        dest.writeString(review);
    }
    /**
     * Null strings come back as null, since readString returns null for a string written as null.
     */
    private void readFromParcel(Parcel in) {
        jobTitle = in.readString();
        avgRate = in.readFloat();
        bidAmount = in.readDouble();
        nbrOfDays = in.readInt();
        review = in.readString();
    }
    public Review(Parcel in) {
        readFromParcel(in);
    }
    /**
     * Android looks up this static CREATOR field to unparcel a Review; newArray only sizes an
     * empty array.
     */
    public static final Creator<Review> CREATOR = new Creator<Review>() {
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        public Review[] newArray(int size) {
            return new Review[size];
        }
    };
}
