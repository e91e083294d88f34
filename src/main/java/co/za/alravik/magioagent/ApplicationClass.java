package co.za.alravik.magioagent;

import android.app.Application;

import co.za.alravik.models.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * The app's Application: it holds the local store and hands out notification ids.
 */
public class ApplicationClass extends Application {

    private BoxStore boxStore;
    private int notificationId;

    /**
     * The store is built on the first call, so code that never touches it runs where the store's
     * native library can't load.
     */
    public BoxStore getBoxStore() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(this).build();
        }
        return boxStore;
    }

    /**
     * A new id at each call, so that each notification stands apart.
     */
    public int getNotificationId() {
        return ++notificationId;
    }
}
