/*
 * Saves one object of each of four ObjectBox entity types (job stages, chats, chat users and
 * payouts) in the application's BoxStore under Robolectric, then reads it back by id to check that
 * every field survives storage. Each test puts the same Java object twice, so it also checks that
 * a second put updates the stored entry rather than adding another. setUp calls assumeStore before
 * it takes the store from the application.
 */
package co.za.alravik.models;

import static co.za.alravik.TestSupport.assumeStore;
import static org.junit.Assert.assertEquals;

import co.za.alravik.magioagent.ApplicationClass;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private BoxStore store;

    @Before
    public void setUp() {
        assumeStore();
        // The cast works only if Robolectric built the app's application object as an
        // ApplicationClass, which owns the BoxStore shared by all four tests.
        store = ((ApplicationClass) RuntimeEnvironment.getApplication()).getBoxStore();
    }

    @Test
    public void aJobStageComesBackAndASecondPutUpdatesIt() {
        Box<JobStage> box = store.boxFor(JobStage.class);
        JobStage stage = new JobStage(0, "Fit the tap", 32, 900.5, 3, "Pending");
        // The first put gives stage a new id and writes that id back into the object, so the put
        // after the status change rewrites the same entry.
        long id = box.put(stage);
        stage.setStageStatus("Completed");
        box.put(stage);

        // A count of exactly 1 shows the second put made no duplicate, but only if the box held
        // nothing before this test.
        assertEquals(1, box.count());
        JobStage read = box.get(id);
        assertEquals("Fit the tap", read.getStageTitle());
        assertEquals(32, read.getStageId());
        // A delta of 0 asks for an exact match, which holds because the stored double comes back
        // unchanged.
        assertEquals(900.5, read.getStageAmount(), 0);
        assertEquals(3, read.getNbrOfDays());
        assertEquals("Completed", read.getStageStatus());
    }

    @Test
    public void aChatComesBackAndASecondPutUpdatesIt() {
        Box<Chat> box = store.boxFor(Chat.class);
        Chat chat = new Chat();
        chat.setReply("On my way");
        chat.setDate("2026-12-16");
        chat.setTime("09:20");
        chat.setDeliveryStatus("sent");
        chat.setUserFrm("agent");
        chat.setServerId("3");
        chat.setJobId("12");
        long id = box.put(chat);
        // Only the read status changes between the two puts, so the last assertion shows the
        // second put reached the store.
        chat.setRedStatus("read");
        box.put(chat);

        assertEquals(1, box.count());
        Chat read = box.get(id);
        assertEquals("On my way", read.getReply());
        assertEquals("2026-12-16", read.getDate());
        assertEquals("09:20", read.getTime());
        assertEquals("sent", read.getDeliveryStatus());
        assertEquals("agent", read.getUserFrm());
        assertEquals("3", read.getServerId());
        assertEquals("12", read.getJobId());
        assertEquals("read", read.getRedStatus());
    }

    @Test
    public void chatUsersComeBackAndASecondPutUpdatesThem() {
        Box<ChatUsers> box = store.boxFor(ChatUsers.class);
        ChatUsers users = new ChatUsers(0, "Thandi Mokoena", "avatar.png", "See you", "2026-12-16 09:20:00", 12, 7, "Fix the tap", true);
        box.put(users);
        // The id comes from the second put, and it matches the first only because the first put
        // wrote its new id into users.
        long id = box.put(users);

        assertEquals(1, box.count());
        ChatUsers read = box.get(id);
        assertEquals("Thandi Mokoena", read.getCustomerName());
        assertEquals("avatar.png", read.getProfilePicture());
        assertEquals("See you", read.getLastMessage());
        assertEquals("2026-12-16 09:20:00", read.getLastMessageDate());
        assertEquals(12, read.getJobId());
        assertEquals(7, read.getCustomerId());
        assertEquals("Fix the tap", read.getJobTitle());
        assertEquals(true, read.isNew());
    }

    @Test
    public void aPayoutComesBackAndASecondPutUpdatesIt() {
        Box<Payout> box = store.boxFor(Payout.class);
        Payout payout = new Payout(0, "2026-12-16 09:20:00", "paid", 1250.75, 88);
        box.put(payout);
        // The second put changes no field, so this test shows only that writing the same object
        // again leaves a single entry.
        long id = box.put(payout);

        assertEquals(1, box.count());
        Payout read = box.get(id);
        assertEquals("2026-12-16 09:20:00", read.getDate());
        assertEquals("paid", read.getStatus());
        assertEquals(1250.75, read.getAmount(), 0);
        assertEquals(88, read.getDbId());
    }
}
