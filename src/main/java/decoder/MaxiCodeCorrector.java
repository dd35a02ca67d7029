package decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * Reed-Solomon correction of MaxiCode codewords over GF(64), through zxing's decoder.
 */
public final class MaxiCodeCorrector {
    /** Number of interleaved blocks when correctErrors() is given mode 1 or 2. */
    public final int blocks;
    private final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    public MaxiCodeCorrector(int i) {
        this.blocks = i + 1;
    }

    /**
     * Corrects the dataCount + ecCount codewords from start in place. Mode 0 takes them all as one
     * block; mode 1 the even and mode 2 the odd ones, each with half the check words.
     */
    public void correctErrors(byte[] codewords, int start, int dataCount, int ecCount, int mode) throws ChecksumException {
        int total = dataCount + ecCount;
        int divisor = mode == 0 ? 1 : blocks;
        int[] block = new int[total / divisor];
        for (int i = 0; i < total; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                block[i / divisor] = codewords[start + i] & 0xFF;
            }
        }
        try {
            decoder.decode(block, ecCount / divisor);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
        for (int i = 0; i < dataCount; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[start + i] = (byte) block[i / divisor];
            }
        }
    }
}
