/*
 * Compresses and extracts BZip2 data entirely in memory, copying each byte array through a Commons
 * Compress stream into a growable buffer. Both static methods log any IOException at SEVERE
 * through the shared logger and return null instead of throwing, so callers must check for null.
 */
package ca.pritario.helpers;

import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;

public class CompresserHelper {
    private static final Logger logger = Logger.getLogger(CompresserHelper.class.getName());
    
    /**
     * Compress for archiving
     * @param bytes
     * @return byte[] compressed array from bytes, or null on error
     */
    public static byte[] compressBZip2(byte[] bytes) {
        try {
            InputStream bytesIS = new ByteArrayInputStream(bytes);

            ByteArrayOutputStream bytesCompressedOS = new ByteArrayOutputStream();
            // Compressed output goes to the in-memory buffer, so a null input array fails at the
            // ByteArrayInputStream above with an uncaught NullPointerException, not an
            // IOException.
            BZip2CompressorOutputStream bzip2CompressorOS = new BZip2CompressorOutputStream(bytesCompressedOS);

            ByteStreams.copy(bytesIS, bzip2CompressorOS);
            // Closing writes the final block and stream trailer; reading the buffer before this
            // would yield truncated, unreadable data.
            bzip2CompressorOS.close();
            
            return bytesCompressedOS.toByteArray();
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Error while compressing", e);
        }
        return null;
    }

    /**
     * Uncompress the provided archive
     * @param bytes
     * @return the uncompressed bytes, or null on error
     */
    public static byte[] extractBZip2(byte[] bytes) {
        try {
            InputStream bytesIS = new ByteArrayInputStream(bytes);

            ByteArrayOutputStream bytesUncompressedOS = new ByteArrayOutputStream();
            // The constructor reads the stream header, so input that is not BZip2 fails here and
            // ends in the null return.
            BZip2CompressorInputStream bzip2CompressorIS = new BZip2CompressorInputStream(bytesIS);

            ByteStreams.copy(bzip2CompressorIS, bytesUncompressedOS);
            bzip2CompressorIS.close();
            
            return bytesUncompressedOS.toByteArray();
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Error while uncompressing", e);
        }
        return null;
    }
}
