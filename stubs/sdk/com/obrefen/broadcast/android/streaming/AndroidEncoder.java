/* Stand-in for the broadcaster SDK's base encoder: the codec fields that its encoders fill. */
package com.obrefen.broadcast.android.streaming;

import android.media.MediaCodec;

public abstract class AndroidEncoder {

    protected final Muxer mMuxer;
    protected MediaCodec mEncoder;
    protected MediaCodec.BufferInfo mBufferInfo;
    protected int mTrackIndex;

    protected AndroidEncoder(Muxer muxer) {
        mMuxer = muxer;
    }

    protected abstract boolean isSurfaceInputEncoder();
}
