/*
 * Describes the Chat entity to ObjectBox: names, entity id, cursor factory, id getter and one
 * Property per stored field. The store uses __INSTANCE through the EntityInfo methods, and
 * ChatCursor takes each Property's id to tag the values it writes. Static fields rely on textual
 * initialisation order, as __INSTANCE is used by every Property.
 */
package co.za.alravik.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties for entity "Chat". Can be used for QueryBuilder and for referencing table names.
 */
public final class Chat_ implements EntityInfo<Chat> {
    // @formatter:off
    public static final String __DB_NAME = "Chat";

    /**
     * Model id 2, distinct from ChatUsers_ which uses 1.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "Chat";

    public static final Class<Chat> __ENTITY_CLASS = Chat.class;

    public static final CursorFactory<Chat> __CURSOR_FACTORY = new ChatCursor.Factory();

    static final ChatIdGetter __ID_GETTER = new ChatIdGetter();

    /**
     * Has to come before the Property fields, which pass it in and would otherwise receive null.
     */
    public final static Chat_ __INSTANCE = new Chat_();

    /**
     * The id property is named "Id" in both the field name and the database name, unlike
     * ChatUsers_ which uses "id".
     */
    public final static Property<Chat> Id = new Property<>(__INSTANCE, 0, 1, long.class, "Id", true, "Id");

    public final static Property<Chat> reply = new Property<>(__INSTANCE, 1, 2, String.class, "reply");

    public final static Property<Chat> date = new Property<>(__INSTANCE, 2, 3, String.class, "date");

    public final static Property<Chat> time = new Property<>(__INSTANCE, 3, 4, String.class, "time");

    public final static Property<Chat> deliveryStatus = new Property<>(__INSTANCE, 4, 5, String.class, "deliveryStatus");

    public final static Property<Chat> userFrm = new Property<>(__INSTANCE, 5, 6, String.class, "userFrm");

    /**
     * From here the model ids no longer follow position: serverId is 8, jobId 11 and redStatus 7,
     * while their positions are 6, 7 and 8. Only the id ties a Property to stored data, so these
     * numbers must not be renumbered to match position.
     */
    public final static Property<Chat> serverId = new Property<>(__INSTANCE, 6, 8, String.class, "serverId");

    public final static Property<Chat> jobId = new Property<>(__INSTANCE, 7, 11, String.class, "jobId");

    public final static Property<Chat> redStatus = new Property<>(__INSTANCE, 8, 7, String.class, "redStatus");

    /**
     * Ordered by each Property's position argument, not by model id.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Chat>[] __ALL_PROPERTIES = new Property[]{
            Id,
            reply,
            date,
            time,
            deliveryStatus,
            userFrm,
            serverId,
            jobId,
            redStatus
    };

    public final static Property<Chat> __ID_PROPERTY = Id;

    @Override
    public Class<Chat> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<Chat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Chat> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<Chat> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Chat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Returns the entity's own id; ChatCursor.getId delegates here.
     */
    static final class ChatIdGetter implements IdGetter<Chat> {
        @Override
        public long getId(Chat object) {
            return object.getId();
        }
    }
}
