/*
 * Builds and starts an AAC encoder from the muxer's audio settings, and leaves its track index
 * unassigned. Audio goes in through codec buffers rather than a surface, and isSurfaceInputEncoder
 * reports this to the base class by returning false.
 */
package com.obrefen.broadcast.android.streaming;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;

public class AudioEncoderCore extends AndroidEncoder {

    @SuppressWarnings("unused")
    private static final String TAG = "AcSdk_AudioEncoderCore";
    private static final boolean VERBOSE = false;

    protected static final String MIME_TYPE = "audio/mp4a-latm";    // AAC


    public AudioEncoderCore(Muxer muxer) {

        super(muxer);

        AudioEncoderConfig config = muxer.getConfig().getAudioEncoderConfig();

        mBufferInfo = new MediaCodec.BufferInfo();
        // KEY_SAMPLE_RATE and KEY_CHANNEL_COUNT are set again below and overwrite what
        // createAudioFormat stored, so the codec sees getNumChannels as the channel count.
        MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, config.getSampleRate(), config.getChannelConfig());
        // Set some properties.  Failing to specify some of these can cause the MediaCodec
        // configure() call to throw an unhelpful exception.
        format.setInteger(MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, config.getSampleRate());
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, config.getNumChannels());
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.getBitrate());
        // Caps each input buffer at 16384 bytes. For example, 16-bit stereo PCM uses 4 bytes per
        // frame, so one buffer holds 4096 frames.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);

        try {
            mEncoder = MediaCodec.createEncoderByType(MIME_TYPE);
            // MediaCodec must be configured before start. A null surface suits this encoder, since
            // it takes its input from buffers.
            mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mEncoder.start();
        } catch (IOException e) {
            throw new RuntimeException("Unable to create AAC encoder", e);
        }

        // -1 means no track index has been assigned yet.
        mTrackIndex = -1;
    }

    /**
     * Gives callers the codec itself, so they can fill its input buffers directly, since this
     * encoder has no input surface.
     */
    public MediaCodec getMediaCodec() {
        return mEncoder;
    }


    @Override
    protected boolean isSurfaceInputEncoder() {
        return false;
    }
}
