package co.za.alravik.models;

/**
 * Response of a Services call whose members nothing here reads yet.
 */
public class BidsModel {
}
