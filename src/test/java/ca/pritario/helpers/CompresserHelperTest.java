/*
 * Checks that CompresserHelper gets the same bytes back after a bzip2 round trip. It also checks
 * that extraction returns null, rather than throwing, when its input is not a whole bzip2 stream.
 */
package ca.pritario.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class CompresserHelperTest {
    private final byte[] text = "one line of text, then the same line of text again".getBytes(StandardCharsets.UTF_8);

    @Test
    public void compressThenExtractGivesTheBytesBack() {
        byte[] compressed = CompresserHelper.compressBZip2(text);
        // A bzip2 stream begins with the ASCII magic "BZh", so these three bytes show the output
        // really is bzip2.
        assertEquals("BZh", new String(compressed, 0, 3, StandardCharsets.US_ASCII));
        assertArrayEquals(text, CompresserHelper.extractBZip2(compressed));
    }

    @Test
    public void extractGivesNullOnPlainTextOrACutStream() {
        assertNull(CompresserHelper.extractBZip2(text));
        byte[] compressed = CompresserHelper.compressBZip2(text);
        // Copying half the length keeps the stream's header but drops its end, so this is a cut
        // stream rather than one that is wrong from its first byte.
        assertNull(CompresserHelper.extractBZip2(Arrays.copyOf(compressed, compressed.length / 2)));
    }
}
