/*
 * Round-trip tests for MaxiCodeReader. Helpers turn a mode and a text into data codewords and add
 * Reed-Solomon check words over the MaxiCode 64-element field. They then draw the modules into a
 * pixel image, with odd rows shifted, and decode it with the pure-barcode hint. Text and bit
 * placement use MaxiCodeParser's own SETS and BIT_NUMBERS, so the encoding here and the reader
 * agree. The tests cover text modes 4 and 5, structured modes 2 and 3, correction of damaged
 * codewords, and refusals.
 */
package decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import java.util.Map;

import org.junit.Test;

/** Builds MaxiCode symbol images from messages and reads them back. */
public class MaxiCodeReaderTest {
    /**
     * Every read passes this hint; the last test shows that without it the reader throws
     * NotFoundException.
     */
    private static final Map<DecodeHintType, ?> PURE = Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
    /**
     * Codeword written after the text to fill each remaining data position.
     */
    private static final int PAD = 33;
    /**
     * Pixel size of one module; odd rows are shifted by MODULE / 2, which is 5 pixels.
     */
    private static final int MODULE = 10;
    /**
     * White margin, in pixels, on every side of the symbol.
     */
    private static final int QUIET = 10;

    /** Codewords of set A for text (set B through a shift), from start, padded to end. */
    private static void putText(byte[] data, int start, int end, String text) {
        String setA = MaxiCodeParser.SETS[0];
        int i = start;
        for (char c : text.toCharArray()) {
            // A character missing from set A costs two codewords: set A's index of the shift
            // character, then the character's index in set B.
            if (setA.indexOf(c) < 0) {
                data[i++] = (byte) setA.indexOf('\uFFF1');
                data[i++] = (byte) MaxiCodeParser.SETS[1].indexOf(c);
            } else {
                data[i++] = (byte) setA.indexOf(c);
            }
        }
        // Pads from where the text stopped up to end, exclusive.
        while (i < end) {
            data[i++] = PAD;
        }
    }

    /** Writes value into the listed bit numbers, the first bit highest (the inverse of MaxiCodeParser.getInt). */
    private static void putInt(byte[] data, int[] bits, long value) {
        for (int i = 0; i < bits.length; i++) {
            // Bit numbers are 1-based over six-bit codewords, high bit first: bit 1 sets 32 in
            // codeword 0 and bit 7 sets 32 in codeword 1.
            int index = bits[i] - 1;
            // The i-th listed bit takes bit (length - 1 - i) of value. Value 9 is 001001 over six
            // bits, so for {39, 40, 41, 42, 31, 32} only bits 41 and 32 are set. Bits are only
            // ORed in, never cleared.
            if ((value >> (bits.length - 1 - i) & 1) != 0) {
                data[index / 6] |= (byte) (1 << (5 - index % 6));
            }
        }
    }

    /** Adds the check words of one block: all (mode 0), the even (1) or the odd (2) codewords. */
    private static void check(byte[] codewords, int start, int dataCount, int ecCount, int mode) {
        // Mode 0 encodes the whole block. Modes 1 and 2 each take every other codeword, so the
        // block size and the check count are halved.
        int divisor = mode == 0 ? 1 : 2;
        int[] block = new int[(dataCount + ecCount) / divisor];
        for (int i = 0; i < dataCount; i++) {
            // The test i % 2 == mode - 1 picks even offsets for mode 1 and odd ones for mode 2;
            // each is stored at i / 2.
            if (mode == 0 || i % 2 == mode - 1) {
                block[i / divisor] = codewords[start + i];
            }
        }
        // encode overwrites the last ecCount / divisor entries of block with check words computed
        // from the data entries before them.
        new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(block, ecCount / divisor);
        // Check words go back through the same even or odd mapping, starting at start + dataCount.
        for (int i = dataCount; i < dataCount + ecCount; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[start + i] = (byte) block[i / divisor];
            }
        }
    }

    /** The 144 codewords of a symbol whose 10 primary and 84 (or 68 for mode 5) secondary data words are given. */
    private static byte[] codewords(byte[] data) {
        // The low four bits of the first codeword are the mode. Mode 5 has 68 secondary data words
        // and the other modes 84; the secondary part is 124 words either way, so it gets 56 or 40
        // check words.
        int secondary = (data[0] & 15) == 5 ? 68 : 84;
        byte[] codewords = new byte[144];
        // Primary data fill codewords 0 to 9, their 10 check words fill 10 to 19, and secondary
        // data start at 20.
        System.arraycopy(data, 0, codewords, 0, 10);
        System.arraycopy(data, 10, codewords, 20, secondary);
        check(codewords, 0, 10, 10, 0);
        // Secondary check words are computed as two interleaved halves. For 84 data words each
        // half holds 42 data words and 20 check words, 62 in all.
        check(codewords, 20, secondary, 124 - secondary, 1);
        check(codewords, 20, secondary, 124 - secondary, 2);
        return codewords;
    }

    /** Draws each module as a square block, odd rows shifted half a module. */
    private static BinaryBitmap image(byte[] codewords) {
        // The width is 30 columns plus half a module for the shifted odd rows plus both margins:
        // 300 + 5 + 20 = 325 pixels. The height is 330 + 20 = 350.
        int width = 30 * MODULE + MODULE / 2 + 2 * QUIET;
        int height = 33 * MODULE + 2 * QUIET;
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        // BIT_NUMBERS gives each cell a 0-based codeword bit, unlike putInt's 1-based numbers.
        // Negative entries are skipped and stay white, and set bits become black squares.
        for (int row = 0; row < 33; row++) {
            for (int column = 0; column < 30; column++) {
                int bit = MaxiCodeParser.BIT_NUMBERS[row][column];
                if (bit >= 0 && (codewords[bit / 6] >> (5 - bit % 6) & 1) != 0) {
                    // The left edge is the margin plus the column offset, plus half a module on
                    // odd rows: row 1, column 2 starts at 10 + 20 + 5 = 35.
                    int left = QUIET + column * MODULE + (row & 1) * MODULE / 2;
                    for (int y = 0; y < MODULE; y++) {
                        // Blackens MODULE pixels on each of MODULE pixel rows, drawing a 10 by 10
                        // square.
                        java.util.Arrays.fill(pixels, (QUIET + row * MODULE + y) * width + left, (QUIET + row * MODULE + y) * width + left + MODULE, 0xFF000000);
                    }
                }
            }
        }
        // GlobalHistogramBinarizer reduces the ARGB pixels to black and white for the reader.
        return new BinaryBitmap(new GlobalHistogramBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    private static byte[] message(int mode, String text) {
        // 94 data words are 10 primary plus 84 secondary. The text starts at codeword 1, and
        // codeword 0 holds the mode.
        byte[] data = new byte[94];
        putText(data, 1, data.length, text);
        data[0] = (byte) mode;
        return data;
    }

    private static Result read(byte[] codewords) throws Exception {
        return new MaxiCodeReader().decode(image(codewords), PURE);
    }

    @Test
    public void modes4And5ReadTheMessageAndTheModeIsTheLevel() throws Exception {
        // The reader reports the mode as the error correction level, "4" here.
        Result result = read(codewords(message(4, "HELLO WORLD 123")));
        assertEquals("HELLO WORLD 123", result.getText());
        assertEquals("4", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
        byte[] five = message(5, "MODE FIVE");
        // Mode 5 holds only 78 data words, 10 primary and 68 secondary, so the padded message is
        // cut to 78 before the check words are built.
        assertEquals("MODE FIVE", read(codewords(java.util.Arrays.copyOf(five, 78))).getText());
    }

    @Test
    public void modes2And3PutPostcodeCountryAndServiceInFront() throws Exception {
        // Modes 2 and 3 carry fields in the primary bits instead of text, so putText below starts
        // at codeword 10, in the secondary part.
        byte[] data = new byte[94];
        data[0] = 2;
        putInt(data, new int[]{39, 40, 41, 42, 31, 32}, 9);
        // Bits 1 and 2 are the top two bits of codeword 0, above the four mode bits, so ORing the
        // postcode into them keeps data[0] & 15 equal to 2.
        putInt(data, new int[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2}, 152382802);
        putInt(data, new int[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}, 840);
        putInt(data, new int[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}, 1);
        putText(data, 10, 94, "[)>\u001e01\u001d96ABC");
        assertEquals("[)>\u001e01\u001d96152382802\u001d840\u001d001\u001dABC", read(codewords(data)).getText());

        data = new byte[94];
        data[0] = 3;
        // Mode 3 stores six postcode characters as their set A indexes, six bits each, in the same
        // bit order that mode 2 uses for its number.
        int[][] postcode = {{39, 40, 41, 42, 31, 32}, {33, 34, 35, 36, 25, 26}, {27, 28, 29, 30, 19, 20},
                {21, 22, 23, 24, 13, 14}, {15, 16, 17, 18, 7, 8}, {9, 10, 11, 12, 1, 2}};
        for (int i = 0; i < 6; i++) {
            putInt(data, postcode[i], MaxiCodeParser.SETS[0].indexOf("B1050 ".charAt(i)));
        }
        // Country 56 is printed as "056" and the unset service as "000"; the postcode keeps its
        // trailing space.
        putInt(data, new int[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}, 56);
        putText(data, 10, 94, "PARCEL");
        Result result = read(codewords(data));
        assertEquals("B1050 \u001d056\u001d000\u001dPARCEL", result.getText());
        assertEquals("3", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test
    public void corruptedCodewordsAreCorrected() throws Exception {
        byte[] codewords = codewords(message(4, "FIX ME"));
        // One codeword is damaged in each Reed-Solomon block. Codeword 2 is in the primary block,
        // 30 is at secondary offset 10 (the even half) and 51 at offset 31 (the odd half).
        codewords[2] ^= 0x15;
        codewords[30] ^= 0x3F;
        codewords[51] ^= 0x01;
        assertEquals("FIX ME", read(codewords).getText());
    }

    @Test
    public void refusesWithoutHintBlankImagesAndUnknownModes() {
        byte[] codewords = codewords(message(4, "X"));
        // Without the pure-barcode hint the reader gives up with NotFoundException, even on a
        // valid image.
        assertThrows(NotFoundException.class, () -> new MaxiCodeReader().decode(image(codewords)));
        // 144 zero codewords draw an all-white image, which also gives NotFoundException.
        assertThrows(NotFoundException.class, () -> read(new byte[144]));
        // Mode 6 has correct check words but is still rejected with FormatException.
        assertThrows(FormatException.class, () -> read(codewords(message(6, "X"))));
    }
}
