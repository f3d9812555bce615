/*
 * Checks HasherHelper's three sha512 overloads: one takes a whole byte array, one takes a slice
 * given by offset and length, and one takes a String.
 */
package ca.pritario.helpers;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class HasherHelperTest {

    @Test
    public void sha512OfAbcIsThePublishedVector() {
        // The expected value is the standard SHA-512 test vector for "abc", written as 128
        // lowercase hex digits.
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f",
                HasherHelper.sha512("abc".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void sha512OfARangeHashesThatRangeAlone() {
        byte[] bytes = "xxabcyy".getBytes(StandardCharsets.US_ASCII);
        // Offset 2 and length 3 select "abc" out of "xxabcyy", so both calls must hash the same
        // three bytes.
        assertEquals(HasherHelper.sha512(Arrays.copyOfRange(bytes, 2, 5)), HasherHelper.sha512(bytes, 2, 3));
    }

    @Test
    public void sha512OfAStringHashesItsUtf16Units() throws Exception {
        String content = "h\u00e9llo";
        byte[] digest = MessageDigest.getInstance("SHA-512").digest(content.getBytes(StandardCharsets.UTF_16LE));
        // The String overload is expected to hash the UTF-16LE bytes, two per char. The %0128x
        // format pads the hex to 128 digits, so leading zero bytes are kept.
        assertEquals(String.format("%0128x", new BigInteger(1, digest)), HasherHelper.sha512(content));
    }
}
