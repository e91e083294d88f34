/*
 * Holds one image in two forms, a decoded Bitmap and a Uri, which the constructor sets together
 * and the getters return unchanged.
 */
package co.za.alravik.models;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public class ProfileImgModel {
    private Bitmap bitmapImage;
    private Uri uriImage;
    private File imgFile;

    public Bitmap getImage() {
        return bitmapImage;
    }

    public Uri getUri() {
        return uriImage;
    }
    public ProfileImgModel(Bitmap bitmapImage, Uri uriImage) {
        this.bitmapImage = bitmapImage;
        this.uriImage = uriImage;
    }

    public File getImgFile() {
        return imgFile;
    }
}
