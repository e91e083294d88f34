package co.za.alravik.models;

import java.io.Serializable;

/**
 * Sender of a chat message. Nothing here reads its members yet; it is Serializable because
 * ChatDataModel is.
 */
public class SenderDataModel implements Serializable {
}
