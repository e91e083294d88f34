/*
 * Describes the ChatUsers entity to ObjectBox: its names, its entity id, the cursor factory, the
 * id getter and one Property per stored field. The store reaches all of these through the single
 * __INSTANCE via the EntityInfo methods. ChatUsersCursor reads the Property ids from here to tag
 * the values it writes. The static fields depend on their textual order of initialisation.
 */
package co.za.alravik.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated properties for entity "ChatUsers". Can be used for QueryBuilder and for referencing table names.
 */
public final class ChatUsers_ implements EntityInfo<ChatUsers> {
    // @formatter:off
    public static final String __DB_NAME = "ChatUsers";

    /**
     * Model id of this entity; Chat_ uses 2, so the two must stay distinct.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "ChatUsers";

    public static final Class<ChatUsers> __ENTITY_CLASS = ChatUsers.class;

    /**
     * The store calls this factory to get a ChatUsersCursor for each transaction.
     */
    public static final CursorFactory<ChatUsers> __CURSOR_FACTORY = new ChatUsersCursor.Factory();

    static final ChatUsersIdGetter __ID_GETTER = new ChatUsersIdGetter();

    /**
     * Must be initialised before the Property fields below, since each passes __INSTANCE and Java
     * runs static initialisers top to bottom; moving it lower would hand them null.
     */
    public final static ChatUsers_ __INSTANCE = new ChatUsers_();

    /**
     * The arguments are position, model id, Java type, field name, an id-property flag and the
     * database name. Here the model id is position plus one, e.g. position 0 gets id 1.
     */
    public final static Property<ChatUsers> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ChatUsers> customerName = new Property<>(__INSTANCE, 1, 2, String.class, "customerName");

    public final static Property<ChatUsers> profilePicture = new Property<>(__INSTANCE, 2, 3, String.class, "profilePicture");

    public final static Property<ChatUsers> lastMessage = new Property<>(__INSTANCE, 3, 4, String.class, "lastMessage");

    public final static Property<ChatUsers> lastMessageDate = new Property<>(__INSTANCE, 4, 5, String.class, "lastMessageDate");

    public final static Property<ChatUsers> jobId = new Property<>(__INSTANCE, 5, 6, int.class, "jobId");

    public final static Property<ChatUsers> customerId = new Property<>(__INSTANCE, 6, 7, int.class, "customerId");

    public final static Property<ChatUsers> jobTitle = new Property<>(__INSTANCE, 7, 8, String.class, "jobTitle");

    public final static Property<ChatUsers> isNew = new Property<>(__INSTANCE, 8, 9, boolean.class, "isNew");

    /**
     * Listed in the same order as the position argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChatUsers>[] __ALL_PROPERTIES = new Property[]{
            id,
            customerName,
            profilePicture,
            lastMessage,
            lastMessageDate,
            jobId,
            customerId,
            jobTitle,
            isNew
    };

    public final static Property<ChatUsers> __ID_PROPERTY = id;

    @Override
    public Class<ChatUsers> getEntityClass() {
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
    public CursorFactory<ChatUsers> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ChatUsers> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ChatUsers> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ChatUsers>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Reads the id straight from the entity; ChatUsersCursor.getId delegates to this.
     */
    static final class ChatUsersIdGetter implements IdGetter<ChatUsers> {
        @Override
        public long getId(ChatUsers object) {
            return object.getId();
        }
    }
}
