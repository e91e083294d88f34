/*
 * Builds the ObjectBox store configuration for four entities. builder wraps the binary model from
 * getModel in a BoxStoreBuilder and registers each entity's EntityInfo instance, so callers only
 * add options and build. getModel describes every entity with a numeric id and a long uid, for the
 * entity and for each property. These must agree with the ids held in the matching EntityInfo
 * classes, as JobStage_ and Payout_ show for entity ids 3 and 4.
 */
package co.za.alravik.models;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // getModel and this list name the same four entities, so adding an entity means changing
        // both places.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(JobStage_.__INSTANCE);
        builder.entity(ChatUsers_.__INSTANCE);
        builder.entity(Payout_.__INSTANCE);
        builder.entity(Chat_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Each last call gives the highest id and its uid for that kind. The entity ids below run
        // 1 to 4, under the 6 recorded here, and no entity declares an index or relation.
        modelBuilder.lastEntityId(6, 8993736295047512529L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("JobStage");
        // lastPropertyId repeats the id and uid of the entity's highest property, here
        // stageStatus. A property added later needs an id above it, and this call must then be
        // updated to match.
        entityBuilder.id(3, 8774268462843495549L).lastPropertyId(6, 6270075802004880357L);
        // Flag 1 marks the ID property; the store refuses NOT_NULL (4) beside it. Flags 4 on
        // primitive properties mark them non-null. String properties carry no flag, so they may
        // hold null.
        entityBuilder.property("id", PropertyType.Long)
            .id(1, 8920026312335941285L).flags(1);
        entityBuilder.property("stageTitle", PropertyType.String)
            .id(2, 5500593526140051315L);
        entityBuilder.property("stageId", PropertyType.Int)
            .id(3, 4150003533767106392L).flags(4);
        entityBuilder.property("stageAmount", PropertyType.Double)
            .id(4, 6615813013291228208L).flags(4);
        entityBuilder.property("nbrOfDays", PropertyType.Int)
            .id(5, 1328066983542951528L).flags(4);
        entityBuilder.property("stageStatus", PropertyType.String)
            .id(6, 6270075802004880357L);
        // entityDone ends this entity; each block closes with it before the next
        // modelBuilder.entity call.
        entityBuilder.entityDone();

        ModelBuilder.EntityBuilder chatUsersBuilder = modelBuilder.entity("ChatUsers");
        // ChatUsers holds entity id 1; its property ids run 1 to 9, and isNew is the last.
        chatUsersBuilder.id(1, 875266566443136037L).lastPropertyId(9, 5854716665793541014L);
        chatUsersBuilder.property("id", PropertyType.Long)
            .id(1, 6628171614762731108L).flags(1);
        chatUsersBuilder.property("customerName", PropertyType.String)
            .id(2, 3137241088765157008L);
        chatUsersBuilder.property("profilePicture", PropertyType.String)
            .id(3, 649178223739851054L);
        chatUsersBuilder.property("lastMessage", PropertyType.String)
            .id(4, 3584997699906177171L);
        chatUsersBuilder.property("lastMessageDate", PropertyType.String)
            .id(5, 6286012473043325213L);
        chatUsersBuilder.property("jobId", PropertyType.Int)
            .id(6, 1953722800208211928L).flags(4);
        chatUsersBuilder.property("customerId", PropertyType.Int)
            .id(7, 3128585785251024598L).flags(4);
        chatUsersBuilder.property("jobTitle", PropertyType.String)
            .id(8, 3326541661883342428L);
        chatUsersBuilder.property("isNew", PropertyType.Bool)
            .id(9, 5854716665793541014L).flags(4);
        chatUsersBuilder.entityDone();

        ModelBuilder.EntityBuilder payoutBuilder = modelBuilder.entity("Payout");
        // Payout's entity id 4 and property ids 1 to 5 match Payout_ and PayoutCursor.
        payoutBuilder.id(4, 508656718222498262L).lastPropertyId(5, 6617272227699862088L);
        payoutBuilder.property("id", PropertyType.Long)
            .id(1, 1999242033137856742L).flags(1);
        payoutBuilder.property("date", PropertyType.String)
            .id(2, 3118275725097475113L);
        payoutBuilder.property("status", PropertyType.String)
            .id(3, 2721635421839663590L);
        payoutBuilder.property("amount", PropertyType.Double)
            .id(4, 9035066197268854056L).flags(4);
        payoutBuilder.property("dbId", PropertyType.Int)
            .id(5, 6617272227699862088L).flags(4);
        payoutBuilder.entityDone();

        ModelBuilder.EntityBuilder chatBuilder = modelBuilder.entity("Chat");
        // Chat's property ids are not contiguous (1 to 8, then 11) and are not declared in id
        // order, so redStatus with id 7 comes last. lastPropertyId follows jobId, the highest at
        // 11.
        chatBuilder.id(2, 8800269069908906009L).lastPropertyId(11, 87701829310881611L);
        chatBuilder.flags(1);
        chatBuilder.property("Id", PropertyType.Long)
            .id(1, 126757660420618655L).flags(1);
        chatBuilder.property("reply", PropertyType.String)
            .id(2, 5059330523898988463L);
        chatBuilder.property("date", PropertyType.String)
            .id(3, 8757534518374232557L);
        chatBuilder.property("time", PropertyType.String)
            .id(4, 4377034446337028993L);
        chatBuilder.property("deliveryStatus", PropertyType.String)
            .id(5, 3230257727684161925L);
        chatBuilder.property("userFrm", PropertyType.String)
            .id(6, 441777778427256633L);
        chatBuilder.property("serverId", PropertyType.String)
            .id(8, 9112010433973020893L);
        chatBuilder.property("jobId", PropertyType.String)
            .id(11, 87701829310881611L);
        chatBuilder.property("redStatus", PropertyType.String)
            .id(7, 7707014134484695938L);
        chatBuilder.entityDone();

        // build serializes the whole model into the byte array that BoxStoreBuilder takes.
        return modelBuilder.build();
    }
}
