/*
 * Carries the data for one job as a plain object with a field, getter and setter for each of its
 * 25 values, set all at once by a single all-arguments constructor. It does no checks or
 * conversion: dates, times, money amounts and statuses are kept as whatever strings the caller
 * supplies. It is Serializable so a whole job can be handed on as one object.
 */
package co.za.alravik.models;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so each instance must be built by passing all 25 values.
 */
public class Job implements Serializable {
    private int jobId;

    private String jobTitle;

    /**
     * Kept as a String, so no numeric parsing or validation happens here.
     */
    private String budget;
    private int nbrOfBids;
    private String dateCreated;
    private String address;
    private String fileLink;
    private String endDate;
    private String jobCity;
    private String jobSuburb;
    /**
     * Coordinates default to 0.0 only if a caller passes 0.0; the constructor sets them directly.
     */
    private double jobLat;
    private double jobLng;
    private String jobCat;
    private String startDate;
    private String fileName;
    private String jobDescription;
    /**
     * Stored as a double while nbrOfBids is an int; nothing here keeps the two consistent with
     * each other.
     */
    private double avgBids;
    private String jobStatus;
    /**
     * An int, so no agent is represented only by whatever number the caller chooses, such as 0.
     */
    private int agentAwarded;
    private String awardStatus;
    private int customerId;
    /**
     * hasBid is a boolean while hasReviewed and hasTracking below are ints, so callers compare the
     * latter as numbers rather than flags.
     */
    private boolean hasBid;
    private int hasReviewed;
    private int hasTracking;
    private String startTime;

    /**
     * Parameters follow the field declaration order. Many neighbours share a type, e.g. endDate,
     * jobCity and jobSuburb are all Strings, and jobLat and jobLng are both doubles, so swapped
     * arguments compile and silently store the wrong values.
     */
    public Job(int jobId, String jobTitle, String budget, int nbrOfBids, String dateCreated, String address, String fileLink, String endDate, String jobCity, String jobSuburb, double jobLat, double jobLng, String jobCat, String startDate, String fileName, String jobDescription, double avgBids, String jobStatus, int agentAwarded, String awardStatus, int customerId, boolean hasBid, int hasReviewed, int hasTracking, String startTime) {
        this.jobId = jobId;
        this.jobTitle = jobTitle;
        this.budget = budget;
        this.nbrOfBids = nbrOfBids;
        this.dateCreated = dateCreated;
        this.address = address;
        this.fileLink = fileLink;
        this.endDate = endDate;
        this.jobCity = jobCity;
        this.jobSuburb = jobSuburb;
        this.jobLat = jobLat;
        this.jobLng = jobLng;
        this.jobCat = jobCat;
        this.startDate = startDate;
        this.fileName = fileName;
        this.jobDescription = jobDescription;
        this.avgBids = avgBids;
        this.jobStatus = jobStatus;
        this.agentAwarded = agentAwarded;
        this.awardStatus = awardStatus;
        this.customerId = customerId;
        this.hasBid = hasBid;
        this.hasReviewed = hasReviewed;
        this.hasTracking = hasTracking;
        this.startTime = startTime;
    }

    /**
     * Returned as stored; any time format is up to whoever set it.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getHasReviewed() {
        return hasReviewed;
    }

    public void setHasReviewed(int hasReviewed) {
        this.hasReviewed = hasReviewed;
    }

    public int getHasTracking() {
        return hasTracking;
    }

    public void setHasTracking(int hasTracking) {
        this.hasTracking = hasTracking;
    }

    /**
     * The boolean getter uses the "is" prefix, giving the name isHasBid.
     */
    public boolean isHasBid() {
        return hasBid;
    }

    public void setHasBid(boolean hasBid) {
        this.hasBid = hasBid;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getAwardStatus() {
        return awardStatus;
    }

    public void setAwardStatus(String awardStatus) {
        this.awardStatus = awardStatus;
    }

    public int getAgentAwarded() {
        return agentAwarded;
    }

    public void setAgentAwarded(int agentAwarded) {
        this.agentAwarded = agentAwarded;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    /**
     * Returns the stored value; no average is computed from nbrOfBids here.
     */
    public double getAvgBids() {
        return avgBids;
    }

    public void setAvgBids(double avgBids) {
        this.avgBids = avgBids;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public int getNbrOfBids() {
        return nbrOfBids;
    }

    public void setNbrOfBids(int nbrOfBids) {
        this.nbrOfBids = nbrOfBids;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFileLink() {
        return fileLink;
    }

    public void setFileLink(String fileLink) {
        this.fileLink = fileLink;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getJobCity() {
        return jobCity;
    }

    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    public String getJobSuburb() {
        return jobSuburb;
    }

    public void setJobSuburb(String jobSuburb) {
        this.jobSuburb = jobSuburb;
    }

    /**
     * Pairs with getJobLng for the job's position; both return the values given at construction or
     * by the setters.
     */
    public double getJobLat() {
        return jobLat;
    }

    public void setJobLat(double jobLat) {
        this.jobLat = jobLat;
    }

    public double getJobLng() {
        return jobLng;
    }

    public void setJobLng(double jobLng) {
        this.jobLng = jobLng;
    }

    public String getJobCat() {
        return jobCat;
    }

    public void setJobCat(String jobCat) {
        this.jobCat = jobCat;
    }
}
