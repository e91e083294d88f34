/*
 * Describes the JobStage entity to ObjectBox: its six properties, which one is the id, how to read
 * that id, which cursor factory to use, and the entity's names and id. MyObjectBox registers
 * __INSTANCE with the store builder, and JobStageCursor reads the property ids and the id getter
 * from here. The entity id and property ids must equal those MyObjectBox puts into the model for
 * JobStage.
 */
package co.za.alravik.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class JobStage_ implements EntityInfo<JobStage> {
// @formatter:off
    public final static JobStage_ __INSTANCE = new JobStage_();

    /**
     * Arguments run entity, position in __ALL_PROPERTIES (0 to 5), model property id (1 to 6),
     * Java type and name; only id carries the id flag.
     */
    public static final Property<JobStage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<JobStage> stageTitle = new Property<>(__INSTANCE, 1, 2, String.class, "stageTitle");
    public static final Property<JobStage> stageId = new Property<>(__INSTANCE, 2, 3, int.class, "stageId");
    public static final Property<JobStage> stageAmount = new Property<>(__INSTANCE, 3, 4, double.class, "stageAmount");
    public static final Property<JobStage> nbrOfDays = new Property<>(__INSTANCE, 4, 5, int.class, "nbrOfDays");
    public static final Property<JobStage> stageStatus = new Property<>(__INSTANCE, 5, 6, String.class, "stageStatus");

    public static final Property<JobStage>[] __ALL_PROPERTIES = new Property[]{
        id,
        stageTitle,
        stageId,
        stageAmount,
        nbrOfDays,
        stageStatus
    };
    public static final Property<JobStage> __ID_PROPERTY = id;

    public final static CursorFactory<JobStage> __CURSOR_FACTORY = new JobStageCursor.Factory();
    final static JobStageIdGetter __ID_GETTER = new JobStageIdGetter();
    static final class JobStageIdGetter implements IdGetter<JobStage> {
        @Override
        public long getId(JobStage object) {
            return object.getId();
        }
    }
    // @formatter:on

    @Override
    public Class<JobStage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<JobStage> __ENTITY_CLASS = JobStage.class;

    @Override
    public CursorFactory<JobStage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }



    @Override
    public Property<JobStage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<JobStage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<JobStage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return "JobStage" ;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID and to the id 3 given to JobStage in MyObjectBox.
        return 3;
    }

    public static final int __ENTITY_ID = 3;

    public static final String __DB_NAME = "JobStage";

    @Override
    public String getEntityName() {
        return "JobStage" ;
    }

    public static final String __ENTITY_NAME = "JobStage";
}
