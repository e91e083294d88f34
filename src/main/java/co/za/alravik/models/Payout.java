package co.za.alravik.models;

/**
 * A payout requested by the agent, kept in the local store. The store creates it through the
 * constructor that takes every property in the schema's order; dbId is the server's id.
 */
public class Payout {
    private long id;
    private String date;
    private String status;
    private double amount;
    private int dbId;

    public Payout(long id, String date, String status, double amount, int dbId) {
        this.id = id;
        this.date = date;
        this.status = status;
        this.amount = amount;
        this.dbId = dbId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }

    public int getDbId() {
        return dbId;
    }
}
