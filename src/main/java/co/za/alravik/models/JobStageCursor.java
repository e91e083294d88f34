/*
 * Writes JobStage objects into the ObjectBox store. JobStage_ hands out Factory as its cursor
 * factory, the store builds a JobStageCursor on a transaction through it, and put sends every
 * field in one native collect call. It then stores the returned key back on the object.
 */
package co.za.alravik.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class JobStageCursor extends Cursor<JobStage> {
    private final static JobStage_.JobStageIdGetter ID_GETTER = JobStage_.__ID_GETTER;

    /**
     * Property ids are read once from JobStage_, so each put passes plain ints.
     */
    private final static int __ID_stageTitle = JobStage_.stageTitle.id;
    private final static int __ID_stageId = JobStage_.stageId.id;
    private final static int __ID_stageAmount = JobStage_.stageAmount.id;
    private final static int __ID_nbrOfDays = JobStage_.nbrOfDays.id;
    private final static int __ID_stageStatus = JobStage_.stageStatus.id;

    public JobStageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, JobStage_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(JobStage entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(JobStage entity) {
        String stageTitle = entity.getStageTitle();
        // A null string is sent with id 0, which leaves its slot unused, like the 0/null pairs in
        // the call below.
        int __id1 = stageTitle != null ? __ID_stageTitle : 0;
        String stageStatus = entity.getStageStatus();
        int __id5 = stageStatus != null ? __ID_stageStatus : 0;

        long __key = collect313311(cursor, entity.getId(), 3, __id1, stageTitle, __id5, stageStatus, 0, null, 0, null, __ID_stageId, entity.getStageId(), __ID_nbrOfDays, entity.getNbrOfDays(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_stageAmount, entity.getStageAmount());
        // Writing back the key gives a new object (id 0) the id the store assigned, so a later put
        // updates that record.
        entity.setId(__key);
        return __key;
    }

    static final class Factory implements CursorFactory<JobStage> {
        @Override
        public Cursor<JobStage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new JobStageCursor(tx, cursor, boxStore);
        }
    }
}
