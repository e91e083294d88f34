package co.za.alravik.models;

/**
 * An open job listed under a category, in the same shape as one of the agent's jobs.
 */
public class CategoryJobDatum extends AgentJobDatum {
}
