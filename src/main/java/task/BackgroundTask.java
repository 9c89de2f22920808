/*
 * Loads both WAV files into memory. For each voice frame it adds the music frame at the same time
 * offset, scaled by the gain, then clamps the sum and writes mono 16-bit samples at the voice's
 * rate. start runs this on a fresh thread, so callers switch to the UI thread themselves. Any
 * read, parse or write error goes to onMixFailed instead of onMixed.
 */
package task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * Mixes the recorded voice (a PCM WAV file, as the speech engine writes it) with a background
 * music track (PCM WAV, looped and resampled to the voice's rate) at the given music gain, into a
 * 16-bit WAV file as long as the voice. Runs off the main thread; the listener hears the result.
 */
public class BackgroundTask implements Runnable {
    private final File voiceFile;
    private final File musicFile;
    private final File outputFile;
    private final float musicGain;
    private final Listener listener;

    public BackgroundTask(File voiceFile, File musicFile, File outputFile, float musicGain, Listener listener) {
        this.voiceFile = voiceFile;
        this.musicFile = musicFile;
        this.outputFile = outputFile;
        this.musicGain = musicGain;
        this.listener = listener;
    }

    public void start() {
        new Thread(this, "ringtone-mix").start();
    }

    @Override
    public void run() {
        try {
            Wav voice = Wav.read(voiceFile);
            Wav music = Wav.read(musicFile);
            // The output has exactly the voice's frame count: longer music is cut and shorter
            // music loops.
            int frames = voice.frames();
            short[] mixed = new short[frames];
            for (int i = 0; i < frames; i++) {
                // Worked example: voice at 22050 Hz, music at 44100 Hz with 1500 frames, i = 1000
                // gives 1000*44100/22050 = 2000, and 2000 % 1500 = 500. The long cast stops i*rate
                // from overflowing int on long voices.
                int musicFrame = (int) ((long) i * music.sampleRate / voice.sampleRate) % music.frames();
                double value = voice.sample(i) + musicGain * music.sample(musicFrame);
                // Example: 1.3 clamps to 1.0 and becomes 32767; -0.5 becomes -16383.5, which
                // Math.round turns into -16383.
                mixed[i] = (short) Math.round(Math.max(-1.0, Math.min(1.0, value)) * Short.MAX_VALUE);
            }
            Wav.write16(outputFile, voice.sampleRate, mixed);
            listener.onMixed(outputFile);
        } catch (IOException | RuntimeException e) {
            listener.onMixFailed(e);
        }
    }

    /** Hears the end of the mix (on the mixing thread). */
    public interface Listener {
        void onMixed(File output);

        void onMixFailed(Exception error);
    }

    /** A PCM WAV file's samples of its first channel, read as -1..1. */
    private static final class Wav {
        int sampleRate;
        int channels;
        int bytesPerSample;
        ByteBuffer data;

        static Wav read(File file) throws IOException {
            ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
            // Files under 12 bytes are rejected before either header tag is read; after that, the
            // tags at offsets 0 and 8 must both match.
            if (in.remaining() < 12 || in.getInt(0) != 0x46464952 || in.getInt(8) != 0x45564157) {
                throw new IOException("not a WAV file: " + file);
            }
            Wav wav = new Wav();
            int position = 12;
            // Walks chunks by their 8-byte id and size header. Unknown ids are skipped, and a
            // later format or data chunk replaces an earlier one.
            while (position + 8 <= in.limit()) {
                int id = in.getInt(position);
                int size = in.getInt(position + 4);
                int body = position + 8;
                if (id == 0x20746d66) {
                    int format = in.getShort(body) & 0xffff;
                    if (format != 1 && format != 0xfffe) {
                        throw new IOException("not PCM: " + file);
                    }
                    wav.channels = in.getShort(body + 2);
                    wav.sampleRate = in.getInt(body + 4);
                    wav.bytesPerSample = in.getShort(body + 14) / 8;
                } else if (id == 0x61746164) {
                    ByteBuffer slice = in.duplicate();
                    // A declared data size that runs past the end of the file is cut at the file's
                    // end instead of failing.
                    slice.position(body).limit(Math.min(in.limit(), body + size));
                    wav.data = slice.slice().order(ByteOrder.LITTLE_ENDIAN);
                }
                // Odd sizes are padded to even: a 17-byte chunk at 12 puts the next one at 12 + 8
                // + 17 + 1 = 38.
                position = body + size + (size & 1);
            }
            if (wav.data == null || wav.sampleRate <= 0 || wav.channels <= 0 || wav.bytesPerSample < 1 || wav.bytesPerSample > 4 || wav.frames() == 0) {
                throw new IOException("no PCM data: " + file);
            }
            return wav;
        }

        int frames() {
            return data.limit() / (channels * bytesPerSample);
        }

        double sample(int frame) {
            int offset = frame * channels * bytesPerSample;
            if (bytesPerSample == 1) {
                // 8-bit samples are unsigned around 128: 0 gives -1.0 and 255 gives 0.9921875.
                return ((data.get(offset) & 0xff) - 128) / 128.0;
            }
            long value = 0;
            for (int b = 0; b < bytesPerSample; b++) {
                value |= (long) (data.get(offset + b) & 0xff) << (8 * b);
            }
            int bits = bytesPerSample * 8;
            // Sign-extends from the sample width: for 16 bits, 0xFFFF is shifted up 48 and
            // arithmetically back down to -1.
            value = (value << (64 - bits)) >> (64 - bits);
            // Divides by 2^(bits-1): for 16 bits, -32768 gives -1.0 and 16384 gives 0.5.
            return value / (double) (1L << (bits - 1));
        }

        static void write16(File file, int sampleRate, short[] samples) throws IOException {
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            // Mono 16-bit header: the size field counts the 36 header bytes after it plus the
            // data, the byte rate is rate*2 and the block size is 2.
            header.putInt(0x46464952).putInt(36 + samples.length * 2).putInt(0x45564157)
                    .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16)
                    .putInt(0x61746164).putInt(samples.length * 2);
            ByteBuffer body = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
            for (short sample : samples) {
                body.putShort(sample);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(header.array());
                out.write(body.array());
            }
        }
    }
}
