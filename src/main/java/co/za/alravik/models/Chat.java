package co.za.alravik.models;

/**
 * A chat message kept in the local store. The schema gives Chat entity flag 1, so the store creates
 * it through the no-argument constructor and fills each field by its property name; the ID field
 * is therefore named Id, as its property is.
 */
public class Chat {
    private long Id;
    private String reply;
    private String date;
    private String time;
    private String deliveryStatus;
    private String userFrm;
    private String serverId;
    private String jobId;
    private String redStatus;

    public Chat() {
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getUserFrm() {
        return userFrm;
    }

    public void setUserFrm(String userFrm) {
        this.userFrm = userFrm;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getRedStatus() {
        return redStatus;
    }

    public void setRedStatus(String redStatus) {
        this.redStatus = redStatus;
    }
}
