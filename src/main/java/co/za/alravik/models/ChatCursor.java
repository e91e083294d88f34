/*
 * Stores Chat entities in an ObjectBox store through a native cursor handle. The store gets
 * instances from the nested Factory, which Chat_ exposes as its cursor factory. put reads the
 * entity's eight string properties and passes them to the native collect call in two batches of
 * four: the first marks the start of a put and the second completes it. It then writes the
 * assigned id back onto the entity. The property ids are read once from Chat_ when the class
 * loads.
 */
package co.za.alravik.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "Chat". Note that this is a low-level class: usually you should stick with the Box class.
 */
public final class ChatCursor extends Cursor<Chat> {
    /**
     * Created once as Chat_.__CURSOR_FACTORY; each call binds a new cursor to the given
     * transaction and native handle.
     */
    static final class Factory implements CursorFactory<Chat> {
        @Override
        public Cursor<Chat> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new ChatCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final Chat_.ChatIdGetter ID_GETTER = Chat_.__ID_GETTER;

    /**
     * These are the model ids from Chat_, not positions, so serverId, jobId and redStatus carry 8,
     * 11 and 7 here.
     */
    private final static int __ID_reply = Chat_.reply.id;
    private final static int __ID_date = Chat_.date.id;
    private final static int __ID_time = Chat_.time.id;
    private final static int __ID_deliveryStatus = Chat_.deliveryStatus.id;
    private final static int __ID_userFrm = Chat_.userFrm.id;
    private final static int __ID_serverId = Chat_.serverId.id;
    private final static int __ID_jobId = Chat_.jobId.id;
    private final static int __ID_redStatus = Chat_.redStatus.id;

    public ChatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Chat_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(Chat entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the Object within the Box.
     */
    @Override
    public final long put(Chat entity) {
        String reply = entity.getReply();
        // A null string is paired with property id 0, which makes collect skip that slot, so null
        // fields are not written.
        int __id1 = reply != null ? __ID_reply : 0;
        String date = entity.getDate();
        int __id2 = date != null ? __ID_date : 0;
        String time = entity.getTime();
        int __id3 = time != null ? __ID_time : 0;
        String deliveryStatus = entity.getDeliveryStatus();
        int __id4 = deliveryStatus != null ? __ID_deliveryStatus : 0;
        // The first batch passes id 0 and PUT_FLAG_FIRST and ignores the result, because the
        // object is only finished by the second call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, reply, __id2, date, __id3, time, __id4, deliveryStatus);

        String userFrm = entity.getUserFrm();
        int __id5 = userFrm != null ? __ID_userFrm : 0;
        String serverId = entity.getServerId();
        int __id6 = serverId != null ? __ID_serverId : 0;
        String jobId = entity.getJobId();
        int __id7 = jobId != null ? __ID_jobId : 0;
        String redStatus = entity.getRedStatus();
        int __id8 = redStatus != null ? __ID_redStatus : 0;

        // The second batch passes the entity's current id with PUT_FLAG_COMPLETE; in ObjectBox an
        // id of 0 makes the store assign a new one, which is then set back on the entity.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, userFrm, __id6, serverId, __id7, jobId, __id8, redStatus);
        entity.setId(__assignedId);
        return __assignedId;
    }

}
