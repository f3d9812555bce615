package ca.pritario.helpers;

import com.google.common.hash.Hashing;

public class HasherHelper {
    
    /**
     * Get the hash of the byte array
     * @param bytes
     * @return sha512 of the array
     */
    public static String sha512(byte[] bytes) {
        // Lowercase hex, 128 characters for the 512-bit digest.
        return Hashing.sha512().hashBytes(bytes).toString();
    }
    
    /**
     * Get the hash of the selected sequence in the array
     * @param bytes
     * @param offset
     * @param len
     * @return sha512 of the sequence
     */
    public static String sha512(byte[] bytes, int offset, int len) {
        // The offset and len must stay inside the array.
        return Hashing.sha512().hashBytes(bytes, offset, len).toString();
    }
    
    /**
     * Get the hash of the provided String
     * @param content
     * @return sha512 string hash
     */
    public static String sha512(String content) {
        // The characters are hashed as UTF-16 units, not as UTF-8 bytes.
        return Hashing.sha512().hashString(content).toString();
    }
}
