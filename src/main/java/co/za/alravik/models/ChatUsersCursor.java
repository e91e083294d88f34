/*
 * Stores ChatUsers entities in an ObjectBox store through a native cursor handle, created by the
 * nested Factory that ChatUsers_ exposes. put writes the four leading string properties in a first
 * collect call. It then writes jobTitle and the three primitive properties in a second, completing
 * call, and sets the returned id on the entity. Property ids come from ChatUsers_ when the class
 * loads.
 */
package co.za.alravik.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ChatUsersCursor extends Cursor<ChatUsers> {
    /**
     * Registered as ChatUsers_.__CURSOR_FACTORY; builds a cursor for the given transaction and
     * native handle.
     */
    static final class Factory implements CursorFactory<ChatUsers> {
        @Override
        public Cursor<ChatUsers> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new ChatUsersCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final ChatUsers_.ChatUsersIdGetter ID_GETTER = ChatUsers_.__ID_GETTER;

    private final static int __ID_customerName = ChatUsers_.customerName.id;
    private final static int __ID_profilePicture = ChatUsers_.profilePicture.id;
    private final static int __ID_lastMessage = ChatUsers_.lastMessage.id;
    private final static int __ID_lastMessageDate = ChatUsers_.lastMessageDate.id;
    private final static int __ID_jobId = ChatUsers_.jobId.id;
    private final static int __ID_customerId = ChatUsers_.customerId.id;
    private final static int __ID_jobTitle = ChatUsers_.jobTitle.id;
    private final static int __ID_isNew = ChatUsers_.isNew.id;

    public ChatUsersCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatUsers_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(ChatUsers entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the Object within the Box.
     */
    @Override
    public final long put(ChatUsers entity) {
        String customerName = entity.getCustomerName();
        // A null string gets property id 0 so collect leaves that property unwritten.
        int __id1 = customerName != null ? __ID_customerName : 0;
        String profilePicture = entity.getProfilePicture();
        int __id2 = profilePicture != null ? __ID_profilePicture : 0;
        String lastMessage = entity.getLastMessage();
        int __id3 = lastMessage != null ? __ID_lastMessage : 0;
        String lastMessageDate = entity.getLastMessageDate();
        int __id4 = lastMessageDate != null ? __ID_lastMessageDate : 0;
        // Starts the put with PUT_FLAG_FIRST; the id argument is 0 and the result is discarded
        // until the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, customerName, __id2, profilePicture, __id3, lastMessage, __id4, lastMessageDate);

        String jobTitle = entity.getJobTitle();
        int __id5 = jobTitle != null ? __ID_jobTitle : 0;

        // jobTitle fills the first string slot and the unused string slots get id 0 and null.
        // jobId, customerId and isNew always get their real ids because primitives cannot be null.
        // isNew is sent as 1 or 0, and every trailing slot is passed with id 0 so it is ignored.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, jobTitle, 0, null, 0, null, 0, null, __ID_jobId, entity.getJobId(), __ID_customerId, entity.getCustomerId(), __ID_isNew, entity.isNew() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
