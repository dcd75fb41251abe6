package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.io.InputStream;

/**
 * The orientation step of image header parsing: asks one parser for the orientation of the marked stream and rewinds
 * the stream for the next parser; variant names the call site.
 */
public final class k3_2 {
    private final InputStream stream;
    private final ArrayPool pool;
    public Object b;
    public Object c;

    public k3_2(InputStream stream, int variant, ArrayPool pool) {
        this.stream = stream;
        this.pool = pool;
    }

    // The location tracker's host (variant 14): the context and its fused location client.
    public k3_2(Context context, int variant) {
        this.stream = null;
        this.pool = null;
        this.b = context;
        this.c = LocationServices.getFusedLocationProviderClient(context);
    }

    // Two-value holders merged in (the geofence engine's work scheduler among them): first value, second value.
    public k3_2(Object first, int variant, Object second) {
        this.stream = null;
        this.pool = null;
        this.b = first;
        this.c = second;
    }

    public int n(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(stream, pool);
        } finally {
            stream.reset();
        }
    }
}
