/*
 * Decodes an axis-aligned MaxiCode symbol that fills a pure image, for ZXing's Reader interface.
 * decode finds the bounding box of the black pixels and samples a 30 by 33 module grid inside it.
 * It unpacks the modules into 144 six-bit codewords through MaxiCodeParser.BIT_NUMBERS and
 * corrects them with MaxiCodeCorrector. The mode in the first codeword picks the data length and
 * how MaxiCodeParser turns data words into text; modes 2 and 3 also add postcode, country and
 * service fields in front of the message.
 */
package decoder;

import java.text.DecimalFormat;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class MaxiCodeReader implements Reader {
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    /**
     * One corrector is shared by every decode call on this reader.
     */
    public final MaxiCodeCorrector rsDecoder = new MaxiCodeCorrector(1);

    /**
     * No per-decode state is kept in fields, so there is nothing to reset.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image) throws FormatException, ChecksumException, NotFoundException {
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException, NotFoundException {
        // Only pure images are handled: without the PURE_BARCODE hint, even a readable symbol is
        // reported as not found.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }
        int[] rect;
        BitMatrix matrix = image.getBlackMatrix();
        // left starts at the width and right at -1, so the first set pixel moves both edges; top
        // starts at the height and bottom at -1 in the same way.
        int left = matrix.getWidth();
        int height = matrix.getHeight();
        int[] bits = new int[33];
        int right = -1;
        int bottom = -1;
        int top = height;
        // Bounding box of all set pixels
        for (int y = 0; y < height; y++) {
            int[] words = matrix.getRow(y, null).getBitArray();
            // Each int of the row covers 32 pixels, bit n of word w being pixel w*32+n; all-zero
            // words are skipped.
            for (int word = 0; word < matrix.getRowSize(); word++) {
                int value = words[word];
                if (value != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int wordX = word << 5;
                    // The lowest set bit is searched for only when this word could lie left of the
                    // current edge.
                    if (wordX < left) {
                        int bit;
                        // Lowest set bit of the word
                        for (bit = 0; (value << (31 - bit)) == 0; bit++) {
                        }
                        // The loop above shifts the word left until its lowest set bit survives.
                        // For the value 8, shifts of 31, 30 and 29 overflow to zero and a shift of
                        // 28 keeps it, so bit is 3.
                        if (wordX + bit < left) {
                            left = bit + wordX;
                        }
                    }
                    if (wordX + 31 > right) {
                        int bit;
                        // Highest set bit of the word
                        for (bit = 31; (value >>> bit) == 0; bit--) {
                        }
                        // The loop above counts down from 31 until a set bit remains after the
                        // right shift; for the value 8 it stops at 3, so right becomes wordX + 3.
                        if (wordX + bit > right) {
                            right = wordX + bit;
                        }
                    }
                }
            }
        }
        // right stays -1 when no pixel is set, so there is no box and the image is reported as not
        // found.
        if (right < left || bottom < top) {
            rect = null;
        } else {
            // Width and height count both edges: pixels 10 to 69 give a width of 60.
            rect = new int[]{left, top, right - left + 1, bottom - top + 1};
        }
        if (rect == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int rectLeft = rect[0];
        int rectTop = rect[1];
        int rectWidth = rect[2];
        int rectHeight = rect[3];
        // Sample the 30 x 33 module grid; odd rows are shifted by half a module
        for (int row = 0; row < 33; row++) {
            // Each row samples the centre of its band: with a height of 66, row 0 reads y = top +
            // 1 and row 1 reads y = top + 3.
            int sampleY = ((((row * rectHeight) + (rectHeight / 2)) / 33) + rectTop);
            for (int column = 0; column < 30; column++) {
                int sampleX = (column * rectWidth) + (rectWidth / 2);
                // Odd rows add half a module before the division by 30: with a width of 60, column
                // 0 samples x = left + 1 on even rows and left + 2 on odd rows.
                if (matrix.get(((((row & 1) * rectWidth) / 2) + sampleX) / 30 + rectLeft, sampleY)) {
                    // column stays below 30, so column / 32 is 0, and each grid row packs into
                    // bits[row] with one bit per column.
                    int index = (column / 32) + row;
                    bits[index] = bits[index] | (1 << (column & 31));
                }
            }
        }
        MaxiCodeCorrector corrector = this.rsDecoder;
        byte[] codewords = new byte[144];
        for (int row = 0; row < 33; row++) {
            // BIT_NUMBERS gives each module its bit position in the codeword stream; a negative
            // entry marks a module that carries no data.
            int[] positions = MaxiCodeParser.BIT_NUMBERS[row];
            for (int column = 0; column < 30; column++) {
                int position = positions[column];
                if (position >= 0 && ((bits[(column / 32) + row] >>> (column & 31)) & 1) != 0) {
                    // Each codeword has six bits, most significant first: position 14 sets the bit
                    // 1 << 3 of codeword 2.
                    int byteIndex = position / 6;
                    codewords[byteIndex] = (byte) ((1 << (5 - (position % 6))) | codewords[byteIndex]);
                }
            }
        }
        // The primary block, codewords 0 to 19 (10 data and 10 check), is corrected first because
        // the mode read next lies in codeword 0.
        corrector.correctErrors(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 15;
        // Modes 2, 3 and 4 keep 10 primary plus 84 secondary data words, 94 in all; mode 5 keeps
        // 10 plus 68, 78 in all. Every other mode value throws below.
        byte[] datawords = new byte[(mode == 2 || mode == 3 || mode == 4) ? 94 : 78];
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode == 5) {
                // The secondary block starting at codeword 20 is corrected in two passes, with a
                // last argument of 1 and then 2; mode 5 uses 68 data words against 56 check words.
                corrector.correctErrors(codewords, 20, 68, 56, 1);
                corrector.correctErrors(codewords, 20, 68, 56, 2);
            } else {
                throw FormatException.getFormatInstance();
            }
        } else {
            corrector.correctErrors(codewords, 20, 84, 40, 1);
            corrector.correctErrors(codewords, 20, 84, 40, 2);
        }
        // Codewords 10 to 19, the primary check words, are left out: datawords holds codewords 0
        // to 9 followed by the words from codeword 20 onward.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        StringBuilder builder = new StringBuilder(144);
        if (mode == 2 || mode == 3) {
            // A mode-2 postcode length above the ten digits that the field holds is a format error.
            if (mode == 2 && MaxiCodeParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32}) > 10) {
                throw FormatException.getFormatInstance();
            }
            // Mode 2 formats the numeric postcode zero-padded to the decoded length, so a length
            // of 5 and a value of 1234 give 01234; mode 3 reads six characters from SETS[0]
            // instead.
            String postcode = mode == 2 ? new DecimalFormat("0000000000".substring(0, MaxiCodeParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32}))).format(MaxiCodeParser.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2})) : String.valueOf(new char[]{MaxiCodeParser.SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32})), MaxiCodeParser.SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26})), MaxiCodeParser.SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{27, 28, 29, 30, 19, 20})), MaxiCodeParser.SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{21, 22, 23, 24, 13, 14})), MaxiCodeParser.SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{15, 16, 17, 18, 7, 8})), MaxiCodeParser.SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[]{9, 10, 11, 12, 1, 2}))});
            DecimalFormat threeDigits = new DecimalFormat("000");
            // Country and service are three-digit numbers padded with zeros: 56 becomes 056.
            String country = threeDigits.format((long) MaxiCodeParser.getInt(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String service = threeDigits.format((long) MaxiCodeParser.getInt(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            builder.append(MaxiCodeParser.getMessage(10, 84, datawords));
            // When the message starts with the seven-character header, the three fields go in at
            // index 9, after the header and the two characters that follow it; otherwise they are
            // placed at the front. Each field ends with the group separator character 0x1D.
            if (builder.toString().startsWith("[)>\u001e01\u001d")) {
                builder.insert(9, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
            } else {
                builder.insert(0, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
            }
        } else if (mode == 4) {
            // Mode 4 text starts at data word 1, after the mode, and runs for the 93 words that
            // remain.
            builder.append(MaxiCodeParser.getMessage(1, 93, datawords));
        } else if (mode == 5) {
            // Mode 5 likewise reads 77 words starting at index 1.
            builder.append(MaxiCodeParser.getMessage(1, 77, datawords));
        }
        String text = builder.toString();
        String modeText = String.valueOf(mode);
        // The data words become the result's raw bytes, and no result points are reported.
        Result result = new Result(text, datawords, EMPTY_POINTS, BarcodeFormat.MAXICODE);
        if (modeText != null) {
            // The mode number is reported as the error-correction-level metadata, for example "4".
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, modeText);
        }
        return result;
    }
}
