/*
 * Carries one chat message as a plain value. The constructor sets all five fields and there are no
 * setters, so a receiver reads the text, the job id, the sender's id, the customer's name and the
 * job title exactly as they were passed in.
 */
package co.za.alravik.events;

/**
 * A new chat message from a customer about one of the agent's jobs.
 */
public class NewAllUsersChatEvent {
    private String reply;
    private String jobId;
    private String userFrmId;
    private String customerName;
    private String jobTitle;

    public NewAllUsersChatEvent(String reply, String jobId, String userFrmId, String customerName, String jobTitle) {
        this.reply = reply;
        this.jobId = jobId;
        this.userFrmId = userFrmId;
        this.customerName = customerName;
        this.jobTitle = jobTitle;
    }

    public String getReply() {
        return reply;
    }

    public String getJobId() {
        return jobId;
    }

    public String getUserFrmId() {
        return userFrmId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getJobTitle() {
        return jobTitle;
    }
}
