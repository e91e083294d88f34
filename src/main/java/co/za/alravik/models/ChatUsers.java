package co.za.alravik.models;

/**
 * A conversation with one customer about one job, kept in the local store. The schema gives it no
 * entity flag, so the store creates it through the constructor that takes every property in the
 * schema's order.
 */
public class ChatUsers {
    private long id;
    private String customerName;
    private String profilePicture;
    private String lastMessage;
    private String lastMessageDate;
    private int jobId;
    private int customerId;
    private String jobTitle;
    private boolean isNew;

    public ChatUsers(long id, String customerName, String profilePicture, String lastMessage, String lastMessageDate, int jobId, int customerId, String jobTitle, boolean isNew) {
        this.id = id;
        this.customerName = customerName;
        this.profilePicture = profilePicture;
        this.lastMessage = lastMessage;
        this.lastMessageDate = lastMessageDate;
        this.jobId = jobId;
        this.customerId = customerId;
        this.jobTitle = jobTitle;
        this.isNew = isNew;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    public int getJobId() {
        return jobId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public boolean isNew() {
        return isNew;
    }
}
