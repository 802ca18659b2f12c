package com.bit.elevator.modle.work.elevatorcontrol.util;

/**
 * G.711 A-law encoding (ITU-T G.711) of 16-bit PCM: one byte per sample.
 */
public class G711 {
    private static final int[] SEG_END = {0x1F, 0x3F, 0x7F, 0xFF, 0x1FF, 0x3FF, 0x7FF, 0xFFF};

    private G711() {
    }

    /** A-law code of one 16-bit linear sample. */
    public static byte linearToALaw(short sample) {
        int pcm = sample >> 3;
        int mask;
        if (pcm >= 0) {
            mask = 0xD5;
        } else {
            mask = 0x55;
            pcm = -pcm - 1;
        }
        int seg = 0;
        while (seg < SEG_END.length && pcm > SEG_END[seg]) {
            seg++;
        }
        if (seg >= SEG_END.length) {
            return (byte) (0x7F ^ mask);
        }
        int aval = seg << 4;
        aval |= seg < 2 ? (pcm >> 1) & 0x0F : (pcm >> seg) & 0x0F;
        return (byte) (aval ^ mask);
    }

    /** Encodes size samples of pcm, from offset on, into the first size bytes of out. */
    public static void encode(short[] pcm, int offset, byte[] out, int size) {
        for (int i = 0; i < size; i++) {
            out[i] = linearToALaw(pcm[offset + i]);
        }
    }
}
