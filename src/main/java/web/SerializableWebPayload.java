package web;

import android.content.res.Resources;

import java.io.Serializable;

/**
 * A web page's title source, carried in a WebBundle through a parcel.
 */
public interface SerializableWebPayload extends Serializable {
    String title(Resources resources);
}
