/*
 * Writes Payout objects into the ObjectBox store. Payout_ hands out this Factory, and put sends
 * all fields in one native collect call, then keeps the returned key on the object.
 */
package co.za.alravik.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PayoutCursor extends Cursor<Payout> {
    private final static Payout_.PayoutIdGetter ID_GETTER = Payout_.__ID_GETTER;

    private final static int __ID_date = Payout_.date.id;
    private final static int __ID_status = Payout_.status.id;
    private final static int __ID_amount = Payout_.amount.id;
    private final static int __ID_dbId = Payout_.dbId.id;

    public PayoutCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Payout_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Payout entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Payout entity) {
        String date = entity.getDate();
        // date and status are sent with id 0 when null, so their slot stays unused like the 0/null
        // pairs in the call.
        int __id1 = date != null ? __ID_date : 0;
        String status = entity.getStatus();
        int __id2 = status != null ? __ID_status : 0;

        // dbId goes in an integer slot and amount in the final slot, each with the property id
        // cached above.
        long __key = collect313311(cursor, entity.getId(), 3, __id1, date, __id2, status, 0, null, 0, null, __ID_dbId, entity.getDbId(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_amount, entity.getAmount());
        entity.setId(__key);
        return __key;
    }

    static final class Factory implements CursorFactory<Payout> {
        @Override
        public Cursor<Payout> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PayoutCursor(tx, cursor, boxStore);
        }
    }
}
