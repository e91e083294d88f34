/*
 * Describes the Payout entity to ObjectBox: five properties, id as the id property, the id getter,
 * the PayoutCursor factory, and the entity's names and id 4. MyObjectBox registers __INSTANCE with
 * the store builder, and PayoutCursor takes its property ids and id getter from here. These ids
 * must match the Payout block of MyObjectBox's model.
 */
package co.za.alravik.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Payout_ implements EntityInfo<Payout> {
// @formatter:off
    public final static Payout_ __INSTANCE = new Payout_();

    public static final Property<Payout> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Payout> date = new Property<>(__INSTANCE, 1, 2, String.class, "date");
    public static final Property<Payout> status = new Property<>(__INSTANCE, 2, 3, String.class, "status");
    public static final Property<Payout> amount = new Property<>(__INSTANCE, 3, 4, double.class, "amount");
    /**
     * Positions 0 to 4 follow the order of __ALL_PROPERTIES; property ids 1 to 5 are those of the
     * model.
     */
    public static final Property<Payout> dbId = new Property<>(__INSTANCE, 4, 5, int.class, "dbId");

    public static final Property<Payout>[] __ALL_PROPERTIES = new Property[]{
        id,
        date,
        status,
        amount,
        dbId
    };
    public static final Property<Payout> __ID_PROPERTY = id;

    public final static CursorFactory<Payout> __CURSOR_FACTORY = new PayoutCursor.Factory();
    final static PayoutIdGetter __ID_GETTER = new PayoutIdGetter();
    static final class PayoutIdGetter implements IdGetter<Payout> {
        @Override
        public long getId(Payout object) {
            return object.getId();
        }
    }
    // @formatter:on

    @Override
    public Class<Payout> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<Payout> __ENTITY_CLASS = Payout.class;

    @Override
    public CursorFactory<Payout> getCursorFactory() {
        return __CURSOR_FACTORY;
    }



    @Override
    public Property<Payout>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<Payout> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Payout> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return "Payout" ;
    }

    @Override
    public int getEntityId() {
        // Kept equal to __ENTITY_ID and to Payout's entity id in MyObjectBox.
        return 4;
    }

    public static final int __ENTITY_ID = 4;

    public static final String __DB_NAME = "Payout";

    @Override
    public String getEntityName() {
        return "Payout" ;
    }

    public static final String __ENTITY_NAME = "Payout";
}
